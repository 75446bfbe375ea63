/*
 * Tests the data queries without any screen. filterForCalendar maps each advice to a kind's
 * entries in one month, filterForIndex lists a kind in sorted order, and an Origin derives one
 * advice from its growing methods. The Resources come from the Robolectric application, so the
 * asserted names are read from the app's resources.
 */
package net.draridor.apps.vzhs.gruenzeit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import net.draridor.apps.vzhs.gruenzeit.data.Advice;
import net.draridor.apps.vzhs.gruenzeit.data.Entries;
import net.draridor.apps.vzhs.gruenzeit.data.Entry;
import net.draridor.apps.vzhs.gruenzeit.data.Kind;
import net.draridor.apps.vzhs.gruenzeit.data.Month;
import net.draridor.apps.vzhs.gruenzeit.data.Origin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void calendarDropsNoneAndListsDifferingAdvicesTwice() {
    // The test relies on the map holding a list for every Advice, empty ones included; in June no
    // fruit falls under NONE or RED.
    EnumMap<Advice, List<Entry>> fruit = Entries.filterForCalendar(resources, Kind.FRUIT, Month.JUNE);
    assertTrue(fruit.get(Advice.NONE).isEmpty());
    assertTrue(fruit.get(Advice.RED).isEmpty());
    // An entry whose June methods give two advices is listed under both, as Himbeeren is under
    // GREEN and YELLOW.
    assertTrue(names(fruit.get(Advice.GREEN)).contains("Himbeeren"));
    assertTrue(names(fruit.get(Advice.YELLOW)).contains("Himbeeren"));
    assertFalse(names(fruit.get(Advice.GREEN)).contains("Birnen"));

    // Feldsalat grows unheated or covered in January: both yellow, so it is listed once.
    EnumMap<Advice, List<Entry>> salad = Entries.filterForCalendar(resources, Kind.SALAD, Month.JANUARY);
    // The order is the sorted order that filterForCalendar returns, and the GREEN list is empty in
    // January.
    assertEquals(List.of("Feldsalat", "Radicchio", "Rucola Rauke"), names(salad.get(Advice.YELLOW)));
    assertTrue(salad.get(Advice.GREEN).isEmpty());
  }

  @Test
  public void sortingFollowsCollationThenSubtitle() {
    // Equal titles are ordered by subtitle, and the entry without a subtitle comes first, so
    // Zwiebeln comes before its Lauch- variant.
    List<String> vegetables = names(Entries.filterForIndex(resources, Kind.VEGETABLE));
    assertTrue(vegetables.indexOf("Gurken Einlege-, Schälgurken")
        < vegetables.indexOf("Gurken Salat-, Minigurken"));
    assertTrue(vegetables.indexOf("Zwiebeln") < vegetables.indexOf("Zwiebeln Lauch-, Frühlings-, Bund-"));
    // Collation, not char codes: "g" before "G" where the next letters decide.
    assertTrue(vegetables.indexOf("Tomaten geschützter Anbau") < vegetables.indexOf("Tomaten Gewächshaus"));
    // Under collation Ä sorts with A, so Äpfel leads the fruit index even though its first char
    // code is above Z.
    assertEquals("Äpfel", names(Entries.filterForIndex(resources, Kind.FRUIT)).get(0));
  }

  @Test
  public void originAdviceIsTheHigherOfItsTwo() {
    // A two-method origin takes the worse of its two advices, whichever method is named first.
    assertEquals(Advice.YELLOW, Origin.COVERED_OR_OPEN.getAdvice());
    assertEquals(Advice.YELLOW, Origin.OPEN_OR_COVERED.getAdvice());
    assertEquals(Advice.RED, Origin.HEATED_OR_UNHEATED.getAdvice());
    assertEquals(Advice.GREEN, Origin.OPEN.getAdvice());
  }

  /**
   * Joins title and subtitle with one space, the same form that Screens.titles gives for a
   * two-line list title.
   */
  private static List<String> names(List<Entry> entries) {
    List<String> names = new ArrayList<>();
    for (Entry entry : entries) {
      names.add(entry.getSubtitle() == null ? entry.getTitle() : entry.getTitle() + " " + entry.getSubtitle());
    }
    return names;
  }

}
