package net.draridor.apps.vzhs.gruenzeit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import net.draridor.apps.vzhs.gruenzeit.data.Month;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startShowsCurrentMonthAndFirstKind() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    assertEquals(activity.getString(Month.getCurrent(activity.getResources()).getTitleId()),
        activity.getTitle().toString());
    TabLayout tabs = activity.findViewById(R.id.tabs);
    assertEquals(4, tabs.getTabCount());
    assertEquals(0, tabs.getSelectedTabPosition());
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container)
        instanceof CalendarFragment);
  }

}
