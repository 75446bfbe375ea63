/*
 * Robolectric tests of MainActivity's calendar mode. They cover the sectioned month list of one
 * kind in one month, paging months with the toolbar's next and previous items, the stops at
 * January and December, and the month dialog that a toolbar tap opens only in calendar mode. Each
 * step goes through the Screens helpers, which idle the main looper afterwards so that posted work
 * and fragment transactions have run before the asserts.
 */
package net.draridor.apps.vzhs.gruenzeit;

import static net.draridor.apps.vzhs.gruenzeit.Screens.bindAll;
import static net.draridor.apps.vzhs.gruenzeit.Screens.idle;
import static net.draridor.apps.vzhs.gruenzeit.Screens.menu;
import static net.draridor.apps.vzhs.gruenzeit.Screens.monthList;
import static net.draridor.apps.vzhs.gruenzeit.Screens.pickMonth;
import static net.draridor.apps.vzhs.gruenzeit.Screens.showFruitInJune;
import static net.draridor.apps.vzhs.gruenzeit.Screens.shown;
import static net.draridor.apps.vzhs.gruenzeit.Screens.startMain;
import static net.draridor.apps.vzhs.gruenzeit.Screens.titles;
import static net.draridor.apps.vzhs.gruenzeit.Screens.toolbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

import net.draridor.apps.vzhs.gruenzeit.data.Month;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

  /**
   * Header text of the green section as the month list shows it.
   */
  private static final String GREEN = "Aus dem Freiland";

  /**
   * Header text of the yellow section as the month list shows it.
   */
  private static final String YELLOW = "Geschützter Anbau, Lager oder unbeheiztes Gewächshaus";

  @Test
  public void monthListShowsASectionPerAdvice() {
    MainActivity activity = startMain();
    showFruitInJune(activity);

    RecyclerView list = monthList(activity);
    // Twelve rows: the green header at 0, six green entries at 1 to 6, the yellow header at 7 and
    // four yellow entries at 8 to 11. An entry whose June advice is both green and yellow, such as
    // Himbeeren, appears once in each section.
    assertEquals(Arrays.asList(GREEN, "Aprikosen", "Erdbeeren", "Himbeeren", "Johannisbeeren",
        "Kirschen süß", "Stachelbeeren", YELLOW, "Äpfel", "Himbeeren", "Johannisbeeren",
        "Kirschen süß"), titles(list));
    // bindAll creates and binds fresh holders, so the header backgrounds can be read without
    // laying out the list.
    assertEquals(activity.getColor(R.color.advice_green_dark),
        ((ColorDrawable) bindAll(list).get(0).itemView.getBackground()).getColor());
    assertEquals(activity.getColor(R.color.advice_yellow_dark),
        ((ColorDrawable) bindAll(list).get(7).itemView.getBackground()).getColor());
    GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
    // A header (position 7) spans all three columns, while an entry (position 8) takes one.
    assertEquals(3, grid.getSpanCount());
    assertEquals(3, grid.getSpanSizeLookup().getSpanSize(7));
    assertEquals(1, grid.getSpanSizeLookup().getSpanSize(8));
  }

  @Test
  public void nextAndPreviousPageMonthsAndAnimateTheTitle() {
    MainActivity activity = startMain();
    pickMonth(activity, Month.JUNE.ordinal());

    // There is no idle before the next two asserts, so they see the state right after the tap: the
    // title already reads Juli and is scaled by 1.2. The pager's page is checked only after idle.
    toolbar(activity).getMenu().performIdentifierAction(R.id.action_next, 0);
    assertEquals("Juli", activity.getTitle().toString());
    assertEquals(1.2f, titleView(toolbar(activity)).getScaleX(), 0.01f);
    idle();
    assertEquals(Month.JUNY.ordinal(), pager(activity).getCurrentItem());

    // Two steps back from July reach May, whose list has Spargel.
    menu(activity, R.id.action_previous);
    menu(activity, R.id.action_previous);
    assertEquals("Mai", activity.getTitle().toString());
    assertTrue(titles(monthList(activity)).contains("Spargel"));
  }

  @Test
  public void pagingStopsAtJanuaryAndDecember() {
    MainActivity activity = startMain();

    pickMonth(activity, Month.DECEMBER.ordinal());
    // Next at December changes neither the title nor the pager page.
    menu(activity, R.id.action_next);
    assertEquals("Dezember", activity.getTitle().toString());
    assertEquals(Month.DECEMBER.ordinal(), pager(activity).getCurrentItem());

    pickMonth(activity, Month.JANUARY.ordinal());
    // Previous at January likewise changes neither the title nor the page.
    menu(activity, R.id.action_previous);
    assertEquals("Januar", activity.getTitle().toString());
    assertEquals(Month.JANUARY.ordinal(), pager(activity).getCurrentItem());
  }

  @Test
  public void toolbarTapPicksAMonthInCalendarModeOnly() {
    MainActivity activity = startMain();
    menu(activity, R.id.action_next);

    pickMonth(activity, Month.MARCH.ordinal());
    assertEquals("März", activity.getTitle().toString());
    // A pick from the dialog keeps calendar mode and moves the pager to March's page.
    assertTrue(shown(activity) instanceof CalendarFragment);
    assertEquals(Month.MARCH.ordinal(), pager(activity).getCurrentItem());

    // In index mode the toolbar tap opens no month dialog, so after idling no fragment carries the
    // dialog's tag.
    menu(activity, R.id.action_index);
    toolbar(activity).performClick();
    idle();
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("MonthDialogFragment"));
  }

  /**
   * Valid only while the calendar fragment is shown, because the pager is looked up inside that
   * fragment's view.
   */
  private static ViewPager pager(MainActivity activity) {
    return shown(activity).getView().findViewById(R.id.pager);
  }

  /**
   * Returns the toolbar's first TextView child, which holds the title, and fails the test when no
   * such child exists.
   */
  private static TextView titleView(Toolbar toolbar) {
    for (int index = 0; index < toolbar.getChildCount(); index++) {
      if (toolbar.getChildAt(index) instanceof TextView) {
        return (TextView) toolbar.getChildAt(index);
      }
    }
    throw new AssertionError("no title");
  }

}
