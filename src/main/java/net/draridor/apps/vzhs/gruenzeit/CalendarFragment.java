/*
 * Shows one ViewPager page per Month constant, each page a MonthFragment for the single Kind fixed
 * at creation. newInstance stores the starting month and kind as ordinals, onCreate turns them
 * back into enums, and onCreateView opens the pager on that month. Swipes are reported to the host
 * activity, which must implement AppInteractionListener. onNextMonth and onPreviousMonth step the
 * pager one page with animation and do nothing at either end.
 */
package net.draridor.apps.vzhs.gruenzeit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.draridor.apps.vzhs.gruenzeit.data.Kind;
import net.draridor.apps.vzhs.gruenzeit.data.Month;

public class CalendarFragment extends AppInteractionFragment {

  private static final String MONTH_KEY = "month";

  private static final String KIND_KEY = "kind";

  private ViewPager pager;

  private AppInteractionListener listener;

  private Month month;

  private Kind kind;

  /**
   * Arguments hold enum ordinals, so reordering Month or Kind constants changes what a restored
   * fragment shows.
   */
  public static CalendarFragment newInstance(Kind kind, Month month) {
    CalendarFragment fragment = new CalendarFragment();
    Bundle arguments = new Bundle();
    arguments.putInt(MONTH_KEY, month.ordinal());
    arguments.putInt(KIND_KEY, kind.ordinal());
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      month = Month.values()[getArguments().getInt(MONTH_KEY)];
      kind = Kind.values()[getArguments().getInt(KIND_KEY)];
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host activity does not implement AppInteractionListener, so
    // only such activities can host this fragment.
    listener = (AppInteractionListener) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.calendar, container, false);

    pager = root.findViewById(R.id.pager);
    // Pages are nested fragments, so they are managed by this fragment's child manager rather than
    // the activity's.
    pager.setAdapter(new CalendarAdapter(getChildFragmentManager(), kind));
    // Page index and Month ordinal are the same number, matching how the adapter builds pages.
    pager.setCurrentItem(month.ordinal());
    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // nothing to do
      }

      @Override
      public void onPageSelected(int position) {
        // Passes false for switchMode, so a swipe only changes the month.
        listener.onMonthSelected(Month.values()[position], false);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // nothing to do
      }

    });

    return root;
  }

  @Override
  public void onNextMonth() {
    int currentItem = pager.getCurrentItem();
    // At the last index, Month.values().length - 1, the call is ignored instead of moving past the
    // final page.
    if (!(Month.values().length - 1 == currentItem)) {
      pager.setCurrentItem(currentItem + 1, true);
    }
  }

  @Override
  public void onPreviousMonth() {
    int currentItem = pager.getCurrentItem();
    // At index 0 the call is ignored, so there is no wrap-around to the last month.
    if (!(0 == currentItem)) {
      pager.setCurrentItem(currentItem - 1, true);
    }
  }

  /**
   * Builds pages on demand from the position alone; the state adapter keeps only saved state for
   * pages out of view.
   */
  private static class CalendarAdapter extends FragmentStatePagerAdapter {

    private final Kind kind;

    public CalendarAdapter(FragmentManager fm, Kind kind) {
      super(fm);
      this.kind = kind;
    }

    @Override
    public Fragment getItem(int position) {
      // Position maps straight to a Month constant, so getCount must equal Month.values().length.
      return MonthFragment.newInstance(kind, Month.values()[position], 3);
    }

    @Override
    public int getCount() {
      return Month.values().length;
    }

  }

}
