/*
 * Each helper performs one user action or reads back one piece of screen state: starting
 * activities, tapping menu items, the home button, dialog rows, tabs and list items, or reading
 * fragments, lists and titles. Nearly every action ends with idle(), which runs everything queued
 * on the main looper. Callers can therefore assert straight afterwards, without waiting for posted
 * work or for fragment transactions that were committed but not yet run.
 */
package net.draridor.apps.vzhs.gruenzeit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.draridor.apps.vzhs.gruenzeit.data.Month;

import org.robolectric.Robolectric;

/** Drives the app's screens as a person would, for the tests. */
final class Screens {

  private Screens() {
  }

  /**
   * Runs every message waiting on the main looper, including pending fragment transactions.
   */
  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static MainActivity startMain() {
    // setupActivity takes the activity through create, start and resume and makes it visible.
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    idle();
    return activity;
  }

  /** Starts the activity that the given one started last. */
  static <T extends Activity> T startNext(Activity from, Class<T> type) {
    // getNextStartedActivity consumes the intent, so each started activity can be taken only once.
    // If nothing was started, the null intent fails on getComponent.
    Intent intent = shadowOf(from).getNextStartedActivity();
    if (!intent.getComponent().getClassName().equals(type.getName())) {
      throw new AssertionError("started " + intent.getComponent());
    }
    // Building from the captured intent gives the new activity its extras, such as the month.
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    idle();
    return activity;
  }

  static Toolbar toolbar(Activity activity) {
    return activity.findViewById(R.id.toolbar);
  }

  static void menu(Activity activity, int itemId) {
    // Runs the item's action as if it had been chosen from the toolbar menu.
    toolbar(activity).getMenu().performIdentifierAction(itemId, 0);
    idle();
  }

  static boolean menuVisible(Activity activity, int itemId) {
    return toolbar(activity).getMenu().findItem(itemId).isVisible();
  }

  static void home(Activity activity) {
    Toolbar toolbar = toolbar(activity);
    // The navigation (home or Up) button is an ImageButton child of the toolbar, and every such
    // child is clicked.
    for (int index = 0; index < toolbar.getChildCount(); index++) {
      if (toolbar.getChildAt(index) instanceof ImageButton) {
        toolbar.getChildAt(index).performClick();
      }
    }
    idle();
  }

  /** Taps item {@code which} of the dialog shown under {@code tag}. */
  static void pick(AppCompatActivity activity, String tag, int which) {
    DialogFragment fragment =
        (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    // The dialog must be an AlertDialog with a list, and the row is chosen by position.
    ListView list = ((AlertDialog) fragment.getDialog()).getListView();
    // performItemClick with a null view still calls the list's click listener with the position,
    // which the dialog turns into a choice.
    list.performItemClick(null, which, which);
    idle();
  }

  static void pickMonth(MainActivity activity, int month) {
    // In calendar mode a toolbar tap opens the month dialog, which must be idled into place before
    // it can be found under its tag.
    toolbar(activity).performClick();
    idle();
    pick(activity, "MonthDialogFragment", month);
  }

  static void selectTab(MainActivity activity, int position) {
    ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
    idle();
  }

  /** Shows the calendar of fruit in June. */
  static void showFruitInJune(MainActivity activity) {
    pickMonth(activity, Month.JUNE.ordinal());
    selectTab(activity, 2);
  }

  static Fragment shown(AppCompatActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.container);
  }

  /** The list of the month page that the calendar shows. */
  static RecyclerView monthList(MainActivity activity) {
    ViewPager pager = shown(activity).getView().findViewById(R.id.pager);
    // The page fragment for the pager's current item is fetched through the adapter, and its root
    // view is the list itself.
    Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    return (RecyclerView) page.getView();
  }

  static RecyclerView list(AppCompatActivity activity) {
    // On index and legal screens the container fragment's root view is the list.
    return (RecyclerView) shown(activity).getView();
  }

  /** Binds each position of the list's adapter and returns the holders, in order. */
  static List<RecyclerView.ViewHolder> bindAll(RecyclerView list) {
    // Unchecked cast: only the generic create and bind calls are used, so any adapter works.
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
        (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
    List<RecyclerView.ViewHolder> holders = new ArrayList<>();
    for (int position = 0; position < adapter.getItemCount(); position++) {
      // Creating and binding directly binds every position, whether or not the list would lay it
      // out on screen.
      RecyclerView.ViewHolder holder =
          adapter.createViewHolder(list, adapter.getItemViewType(position));
      adapter.bindViewHolder(holder, position);
      holders.add(holder);
    }
    return holders;
  }

  static CharSequence title(RecyclerView.ViewHolder holder) {
    return ((TextView) holder.itemView.findViewById(R.id.title_field)).getText();
  }

  /** The titles of every position of the list, each as one line. */
  static List<String> titles(RecyclerView list) {
    List<String> titles = new ArrayList<>();
    for (RecyclerView.ViewHolder holder : bindAll(list)) {
      // Trimming and replacing the line break make a title with its subtitle on a second line read
      // as "title subtitle".
      titles.add(title(holder).toString().trim().replace('\n', ' '));
    }
    return titles;
  }

  /** Clicks the item at the given position of the list as it is laid out on screen. */
  static void click(RecyclerView list, int position) {
    // Scrolling first and then measuring and laying out at 1080 by 1920 brings the target among
    // the attached children. findViewHolderForAdapterPosition finds only holders of laid-out
    // children.
    list.scrollToPosition(position);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    idle();
  }

}
