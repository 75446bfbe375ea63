/*
 * Tests MainActivity's own behaviour. It covers what shows at start, how the tabs pick a kind in
 * either mode, the mode dialog that the toolbar's home button opens, the menu items that switch
 * between calendar and index, and whether mode, kind and month survive recreation. Each step goes
 * through Screens, which idles the main looper so that posted work and fragment transactions have
 * run before the asserts.
 */
package net.draridor.apps.vzhs.gruenzeit;

import static net.draridor.apps.vzhs.gruenzeit.Screens.home;
import static net.draridor.apps.vzhs.gruenzeit.Screens.idle;
import static net.draridor.apps.vzhs.gruenzeit.Screens.menu;
import static net.draridor.apps.vzhs.gruenzeit.Screens.menuVisible;
import static net.draridor.apps.vzhs.gruenzeit.Screens.monthList;
import static net.draridor.apps.vzhs.gruenzeit.Screens.pick;
import static net.draridor.apps.vzhs.gruenzeit.Screens.pickMonth;
import static net.draridor.apps.vzhs.gruenzeit.Screens.selectTab;
import static net.draridor.apps.vzhs.gruenzeit.Screens.showFruitInJune;
import static net.draridor.apps.vzhs.gruenzeit.Screens.shown;
import static net.draridor.apps.vzhs.gruenzeit.Screens.startMain;
import static net.draridor.apps.vzhs.gruenzeit.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.draridor.apps.vzhs.gruenzeit.data.Month;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startShowsCurrentMonthAndFirstKind() {
    MainActivity activity = startMain();

    // The title is the current month's name as resolved by Month.getCurrent.
    assertEquals(activity.getString(Month.getCurrent(activity.getResources()).getTitleId()),
        activity.getTitle().toString());
    TabLayout tabs = activity.findViewById(R.id.tabs);
    assertEquals(4, tabs.getTabCount());
    assertEquals(0, tabs.getSelectedTabPosition());
    assertTrue(shown(activity) instanceof CalendarFragment);
    assertTrue(menuVisible(activity, R.id.action_next));
    // The task description set in onCreate is read from the activity's mTaskDescription field by
    // reflection.
    ActivityManager.TaskDescription task = ReflectionHelpers.getField(activity, "mTaskDescription");
    assertEquals("Grünzeit", task.getLabel());
    assertEquals(R.mipmap.application_icon, task.getIconResource());
    assertEquals(activity.getColor(R.color.primary_dark), task.getPrimaryColor());
  }

  @Test
  public void tabShowsItsKindInTheModeInUse() {
    MainActivity activity = startMain();
    showFruitInJune(activity);
    assertTrue(titles(monthList(activity)).contains("Himbeeren"));

    menu(activity, R.id.action_index);
    // Changing the tab while in index mode keeps index mode, and tab 3's index begins with Dill.
    selectTab(activity, 3);
    assertTrue(shown(activity) instanceof IndexFragment);
    assertEquals("Dill", titles(Screens.list(activity)).get(0));
  }

  @Test
  public void modeDialogAndMenuSwitchModes() {
    MainActivity activity = startMain();

    // The home button opens the mode dialog, in which item 1 is index mode.
    home(activity);
    pick(activity, "ModeDialogFragment", 1);
    assertTrue(shown(activity) instanceof IndexFragment);
    assertEquals(activity.getString(R.string.mode_index), activity.getTitle().toString());
    // Index mode has no months to page through, so next and previous are hidden.
    assertFalse(menuVisible(activity, R.id.action_previous));
    assertFalse(menuVisible(activity, R.id.action_next));

    menu(activity, R.id.action_calendar);
    assertTrue(shown(activity) instanceof CalendarFragment);
    assertTrue(menuVisible(activity, R.id.action_previous));
    assertTrue(menuVisible(activity, R.id.action_next));
  }

  @Test
  public void modeDialogKeepsTheModeInUse() {
    MainActivity activity = startMain();
    Object calendar = shown(activity);

    home(activity);
    // Picking calendar while already in calendar mode keeps the same fragment instance instead of
    // replacing it.
    pick(activity, "ModeDialogFragment", 0);

    assertSame(calendar, shown(activity));
  }

  @Test
  public void recreateKeepsModeKindAndMonth() {
    // A controller rather than startMain, so that the same activity can be recreated.
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class).setup();
    idle();
    showFruitInJune(controller.get());

    // Recreated twice, so that the state restored after one recreation must be saved again.
    controller.recreate();
    idle();
    controller.recreate();
    idle();
    MainActivity activity = controller.get();
    // June, tab 2 and the tab's list all survive.
    assertEquals("Juni", activity.getTitle().toString());
    assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabs)).getSelectedTabPosition());
    assertTrue(titles(monthList(activity)).contains("Himbeeren"));

    menu(activity, R.id.action_index);
    // Index mode also survives recreation, with no paging items and Äpfel first.
    controller.recreate();
    idle();
    activity = controller.get();
    assertTrue(shown(activity) instanceof IndexFragment);
    assertFalse(menuVisible(activity, R.id.action_next));
    assertEquals("Äpfel", titles(Screens.list(activity)).get(0));
  }

  @Test
  public void switchingTabsAndModesInARowShowsTheLastChoice() {
    MainActivity activity = startMain();
    TabLayout tabs = activity.findViewById(R.id.tabs);

    // No idle between a tab and the mode switches: each follows straight on the last.
    for (int tab : new int[] {1, 2, 3, 2}) {
      tabs.getTabAt(tab).select();
      menu(activity, R.id.action_index);
      menu(activity, R.id.action_calendar);
    }
    // June must now show the fruit of tab 2, the last tab chosen.
    pickMonth(activity, Month.JUNE.ordinal());

    RecyclerView list = monthList(activity);
    assertTrue(titles(list).contains("Himbeeren"));
    // After all these quick switches only one fragment is left in the manager.
    assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
  }

}
