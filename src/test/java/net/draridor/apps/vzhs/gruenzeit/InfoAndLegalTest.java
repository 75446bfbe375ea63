/*
 * Tests the info and legal screens that MainActivity's menu opens. The info screen shows the
 * explanatory text. The legal screen lists credits, each with a shortened source link, a licence
 * line whose name links to the licence text, and an info line shown only for entries that have
 * one.
 */
package net.draridor.apps.vzhs.gruenzeit;

import static net.draridor.apps.vzhs.gruenzeit.Screens.bindAll;
import static net.draridor.apps.vzhs.gruenzeit.Screens.menu;
import static net.draridor.apps.vzhs.gruenzeit.Screens.startMain;
import static net.draridor.apps.vzhs.gruenzeit.Screens.startNext;
import static net.draridor.apps.vzhs.gruenzeit.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoAndLegalTest {

  /**
   * The apples image's source address, used to check both the shortened text and the full link.
   */
  private static final String APPLES = "https://pixabay.com/en/apples-jonagold-health-improvement-490474/";

  @Test
  public void infoItemShowsWhatTheAppShows() {
    MainActivity main = startMain();
    menu(main, R.id.action_info);

    InfoActivity info = startNext(main, InfoActivity.class);
    // The first child of the content view is the info layout's root, and the second child of that
    // root is the text.
    ViewGroup content = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
    TextView text = (TextView) content.getChildAt(1);
    assertEquals(info.getString(R.string.info_text), text.getText().toString());
    // The text must explain the red colour.
    assertTrue(text.getText().toString().contains("Rot: aus dem beheizten Gewächshaus"));
  }

  @Test
  public void legalItemListsEveryEntrySourceAndLicense() {
    MainActivity main = startMain();
    menu(main, R.id.action_legal);

    LegalActivity legal = startNext(main, LegalActivity.class);
    RecyclerView list = Screens.list(legal);
    List<String> titles = titles(list);
    // There are 72 credits, sorted like the index: Äpfel comes first and Zwiebeln with its
    // comma-joined subtitle comes last.
    assertEquals(72, titles.size());
    assertEquals("Äpfel", titles.get(0));
    assertEquals("Zwiebeln, Lauch-, Frühlings-, Bund-", titles.get(71));

    List<RecyclerView.ViewHolder> items = bindAll(list);
    View apples = items.get(0).itemView;
    Spanned source = (Spanned) text(apples, R.id.uri_field).getText();
    // The shown source keeps the first 42 characters of the address plus an ellipsis, while the
    // URLSpan keeps the whole address.
    assertEquals("Quelle: " + APPLES.substring(0, 42) + "\u2026", source.toString());
    assertEquals(APPLES, source.getSpans(0, source.length(), URLSpan.class)[0].getURL());
    Spanned license = (Spanned) text(apples, R.id.license_field).getText();
    assertEquals("Lizenz: CC0 1.0", license.toString());
    URLSpan licenseLink = license.getSpans(0, license.length(), URLSpan.class)[0];
    assertEquals("https://creativecommons.org/publicdomain/zero/1.0/", licenseLink.getURL());
    // Only the licence name is linked, not the prefix in front of it.
    assertEquals("CC0 1.0", license.subSequence(license.getSpanStart(licenseLink),
        license.getSpanEnd(licenseLink)).toString());
    // Apples have no extra info, so the info line is gone rather than empty.
    assertEquals(View.GONE, text(apples, R.id.info_field).getVisibility());

    // Eisbergsalat has an info line that starts with Titel: and a CC BY 2.0 licence.
    View iceberg = items.get(titles.indexOf("Eisbergsalat")).itemView;
    assertEquals(View.VISIBLE, text(iceberg, R.id.info_field).getVisibility());
    assertTrue(text(iceberg, R.id.info_field).getText().toString().startsWith("Titel:"));
    assertEquals("Lizenz: CC BY 2.0", text(iceberg, R.id.license_field).getText().toString());
  }

  /**
   * findViewById infers TextView from the return type, so no cast is needed.
   */
  private static TextView text(View item, int id) {
    return item.findViewById(id);
  }

}
