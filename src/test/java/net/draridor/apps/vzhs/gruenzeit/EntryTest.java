/*
 * Robolectric tests of entries. They cover the index list of a kind, opening an entry from the
 * month list or from the index, the entry's twelve month cells with their origin icons and
 * advice-coloured backgrounds, and the snackbar a month cell shows. Native graphics mode draws the
 * backgrounds into real bitmaps, so their pixel colours can be checked.
 */
package net.draridor.apps.vzhs.gruenzeit;

import static net.draridor.apps.vzhs.gruenzeit.Screens.bindAll;
import static net.draridor.apps.vzhs.gruenzeit.Screens.click;
import static net.draridor.apps.vzhs.gruenzeit.Screens.home;
import static net.draridor.apps.vzhs.gruenzeit.Screens.menu;
import static net.draridor.apps.vzhs.gruenzeit.Screens.monthList;
import static net.draridor.apps.vzhs.gruenzeit.Screens.pickMonth;
import static net.draridor.apps.vzhs.gruenzeit.Screens.selectTab;
import static net.draridor.apps.vzhs.gruenzeit.Screens.showFruitInJune;
import static net.draridor.apps.vzhs.gruenzeit.Screens.startMain;
import static net.draridor.apps.vzhs.gruenzeit.Screens.startNext;
import static net.draridor.apps.vzhs.gruenzeit.Screens.title;
import static net.draridor.apps.vzhs.gruenzeit.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import net.draridor.apps.vzhs.gruenzeit.data.Month;
import net.draridor.apps.vzhs.gruenzeit.data.Origin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EntryTest {

  @Test
  public void indexListsTheKindSortedWithSmallerSubtitles() {
    MainActivity activity = startMain();
    // Tab 2 holds fruit, as the titles below show.
    selectTab(activity, 2);
    menu(activity, R.id.action_index);

    RecyclerView list = Screens.list(activity);
    assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    assertEquals(Arrays.asList("Äpfel", "Aprikosen", "Birnen", "Brombeeren", "Erdbeeren",
        "Heidelbeeren", "Himbeeren", "Johannisbeeren", "Kirschen sauer", "Kirschen süß",
        "Mirabellen Renekloden", "Pfirsiche Nektarinen", "Pflaumen Zwetschgen", "Quitten",
        "Stachelbeeren", "Tafeltrauben"), titles(list));
    // Position 8 is Kirschen sauer. Its subtitle carries a RelativeSizeSpan with a factor below 1,
    // and the span's start and end are used to read back exactly "sauer".
    Spanned cherries = (Spanned) title(bindAll(list).get(8));
    RelativeSizeSpan span = cherries.getSpans(0, cherries.length(), RelativeSizeSpan.class)[0];
    assertEquals("sauer", cherries.subSequence(cherries.getSpanStart(span),
        cherries.getSpanEnd(span)).toString());
    assertTrue(span.getSizeChange() < 1f);
  }

  @Test
  public void monthListEntryOpensItsMonthsAndUpReturns() {
    MainActivity main = startMain();
    showFruitInJune(main);
    // Position 5 of fruit in June is Kirschen süß: the header is at 0, then Aprikosen, Erdbeeren,
    // Himbeeren and Johannisbeeren.
    click(monthList(main), 5);

    EntryActivity entry = startNext(main, EntryActivity.class);
    // The entry screen joins title and subtitle with a comma.
    assertEquals("Kirschen, süß", entry.getTitle().toString());
    RecyclerView months = Screens.list(entry);
    List<RecyclerView.ViewHolder> cells = bindAll(months);
    // There is one cell per month with January at 0, so cell 5 is June.
    assertEquals(12, cells.size());
    assertEquals("Juni", title(cells.get(5)).toString());
    ImageView june = cells.get(5).itemView.findViewById(R.id.image_field);
    // getCreatedFromResId reports which drawable resource the icon was loaded from.
    assertEquals(Origin.COVERED_OR_OPEN.getIconId(),
        shadowOf(june.getDrawable()).getCreatedFromResId());
    // Covered or open: a wave of the covered colour over the open one.
    Bitmap cell = draw(june.getBackground());
    // At 100 by 100, the top-left pixel has the covered colour and the middle of the bottom row
    // has the open colour.
    assertEquals(entry.getColor(R.color.advice_yellow), cell.getPixel(1, 1));
    assertEquals(entry.getColor(R.color.advice_green), cell.getPixel(50, 99));
    ImageView july = cells.get(6).itemView.findViewById(R.id.image_field);
    // July's cell is green at its top-left corner, where June's is yellow.
    assertEquals(entry.getColor(R.color.advice_green), draw(july.getBackground()).getPixel(1, 1));

    home(entry);
    // Up finishes the entry activity.
    assertTrue(entry.isFinishing());
  }

  /**
   * Fixed 100 by 100 bounds give the pixel coordinates used above a known scale.
   */
  private static Bitmap draw(Drawable drawable) {
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    drawable.setBounds(0, 0, 100, 100);
    drawable.draw(new Canvas(bitmap));
    return bitmap;
  }

  @Test
  public void indexEntryOpensAtTheCurrentMonth() {
    MainActivity main = startMain();
    // Even with June picked, the index opens an entry at the actual current month, which the test
    // reads from the intent's month extra.
    pickMonth(main, Month.JUNE.ordinal());
    menu(main, R.id.action_index);
    click(Screens.list(main), 0);

    EntryActivity entry = startNext(main, EntryActivity.class);
    assertEquals(Month.getCurrent(main.getResources()).ordinal(),
        entry.getIntent().getIntExtra("month", -1));
    // The first tab's index begins with Auberginen.
    assertEquals("Auberginen", entry.getTitle().toString());
  }

  @Test
  public void monthCellShowsItsOriginInASnackbar() {
    MainActivity main = startMain();
    showFruitInJune(main);
    // Position 3 of fruit in June is Himbeeren.
    click(monthList(main), 3);
    EntryActivity entry = startNext(main, EntryActivity.class);

    // A month cell's list position equals the month's ordinal.
    click(Screens.list(entry), Month.JUNE.ordinal());

    TextView snackbar = entry.findViewById(com.google.android.material.R.id.snackbar_text);
    // Himbeeren in June is covered or open, so the snackbar shows that origin's text.
    assertEquals(entry.getString(R.string.origin_covered_or_open), snackbar.getText().toString());
  }

}
