/*
 * Holds a fixed catalogue of seasonal produce entries and serves it as sorted lists for an index
 * view and a per-month calendar view. The static initializer builds every entry once, each with a
 * month-by-month origin map made by origins(), and freezes them into the ENTRIES array. getById
 * reads that array by position, while getAll, filterForIndex and filterForCalendar copy the
 * entries they need into fresh lists and order them with the shared locale-aware sort. Because the
 * array itself is never reordered, the position an entry gets during class initialization stays
 * its id for the life of the process.
 */
package net.draridor.apps.vzhs.gruenzeit.data;

import static net.draridor.apps.vzhs.gruenzeit.data.Origin.*;

import android.content.res.Resources;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;

import net.draridor.apps.vzhs.gruenzeit.R;

/**
 * Static-only holder: being abstract with a private constructor, it cannot be instantiated or
 * subclassed from outside, and all access goes through the static methods.
 */
public abstract class Entries {

	/**
	 * Filled exactly once at the end of the static block, in the order of the add calls there;
	 * lookups and filters read it but never modify it.
	 */
	private static final Entry[] ENTRIES;

	private Entries() {
	}

	/**
	 * The twelve parameters are positional, January first and December last, so a value placed one
	 * slot too far shifts that origin into the next month. For example, origins(OPEN, OPEN, OPEN,
	 * NONE, ..., OPEN, OPEN, OPEN) maps JANUARY to OPEN, APRIL to NONE and DECEMBER to OPEN.
	 */
	private static EnumMap<Month, Origin> origins(Origin january, Origin february, Origin march, Origin april,
			Origin may, Origin june, Origin july, Origin august, Origin september, Origin october, Origin november,
			Origin december) {
		// EnumMap keeps its keys in Month declaration order, whatever order the puts happen in.
		EnumMap<Month, Origin> result = new EnumMap<>(Month.class);
		result.put(Month.JANUARY, january);
		result.put(Month.FEBRUARY, february);
		result.put(Month.MARCH, march);
		result.put(Month.APRIL, april);
		result.put(Month.MAY, may);
		result.put(Month.JUNE, june);
		// The July argument is stored under the constant JUNY; callers asking for July must use
		// that same constant to get this value back.
		result.put(Month.JUNY, july);
		result.put(Month.AUGUST, august);
		result.put(Month.SEPTEMBER, september);
		result.put(Month.OCTOBER, october);
		result.put(Month.NOVEMBER, november);
		result.put(Month.DECEMBER, december);
		return result;
	}

	/**
	 * The id is simply the index into ENTRIES, so id 0 is the first entry added in the static
	 * block. An id below 0 or at least ENTRIES.length throws ArrayIndexOutOfBoundsException
	 * instead of returning null.
	 */
	public static Entry getById(int id) {
		return ENTRIES[id];
	}

	/**
	 * Returns every entry in title order; the caller gets its own list and may change it without
	 * affecting ENTRIES or later calls.
	 */
	public static List<Entry> getAll(Resources resources) {
		// Copying into a new list before sorting is what keeps ENTRIES in insertion order, and so
		// keeps getById ids stable; sorting the array in place would reassign ids.
		List<Entry> entries = new ArrayList<>(ENTRIES.length);
		Collections.addAll(entries, ENTRIES);
		sort(resources, entries);
		return entries;
	}

	/**
	 * Keeps only entries whose kind equals the given one, compared by identity since kinds are
	 * enum constants. A kind with no entries gives an empty list rather than null.
	 */
	public static List<Entry> filterForIndex(Resources resources, Kind kind) {
		List<Entry> entries = new ArrayList<>(ENTRIES.length);
		for (Entry entry : ENTRIES) {
			if (entry.getKind() == kind) {
				entries.add(entry);
			}
		}
		sort(resources, entries);
		return entries;
	}

	/**
	 * Builds the calendar for one kind and month: entries whose advice for that month is not
	 * Advice.NONE, grouped by advice, each group in the same title order as the index.
	 */
	public static EnumMap<Advice, List<Entry>> filterForCalendar(Resources resources, Kind kind, Month month) {
		List<Entry> entries = new ArrayList<>(ENTRIES.length);
		for (Entry entry : ENTRIES) {
			// This drops entries with nothing to say for the month before sorting, so the grouping
			// loop below only sees relevant entries.
			if (entry.getKind() == kind && Advice.NONE != entry.getAdvice(month)) {
				entries.add(entry);
			}
		}
		// Sorting before grouping is enough to order every group, because entries are appended to
		// the groups in this sorted sequence and a linked list keeps append order.
		sort(resources, entries);
		EnumMap<Advice, List<Entry>> result = new EnumMap<>(Advice.class);
		// Every Advice constant gets a list, including NONE, so result.get(...) below never
		// returns null and callers can read any key without a null check; groups with no entries
		// stay empty.
		for (Advice advice : Advice.values()) {
			result.put(advice, new LinkedList<>());
		}
		for (Entry entry : entries) {
			Advice primaryAdvice = entry.getPrimaryAdvice(month);
			Advice secondaryAdvice = entry.getSecondaryAdvice(month);
			// An entry always lands in its primary group and, when the secondary advice differs,
			// in that group too. With primary A and secondary B it appears in both lists; with
			// both equal to A it appears only once.
			result.get(primaryAdvice).add(entry);
			if (secondaryAdvice != primaryAdvice) {
				result.get(secondaryAdvice).add(entry);
			}
		}
		return result;
	}

	/**
	 * Sorts in place with a collator for the resources' current locale, so the order follows the
	 * user's language instead of raw character codes. With plain String.compareTo, "Äpfel" would
	 * sort after every title starting with Z, because 'Ä' has a higher code than 'Z'; the collator
	 * places it among the A titles.
	 */
	private static void sort(Resources resources, List<Entry> entries) {
		// A new collator is fetched on each call, so a change of locale between calls is reflected
		// in the next sort.
		final Collator collator = Collator.getInstance(resources.getConfiguration().locale);
		Comparator<Entry> comparator = (entry1, entry2) -> {
			// Titles decide first; subtitles only break ties, as between the two "Kirschen"
			// entries or the two "Tomaten" entries.
			int compareTitle = collator.compare(entry1.getTitle(), entry2.getTitle());
			if (0 == compareTitle) {
				// A null subtitle is compared as the empty string, so it cannot throw, and a title
				// without a subtitle sorts before the same title with one: plain "Zwiebeln" comes
				// before "Zwiebeln" with "Lauch-, Frühlings-, Bund-".
				return collator.compare(empty(entry1.getSubtitle()), empty(entry2.getSubtitle()));
			}
			return compareTitle;
		};
		// List.sort is stable, so entries whose title and subtitle compare equal keep their
		// ENTRIES order.
		entries.sort(comparator);
	}

	/**
	 * Maps null to the empty string and returns any other value unchanged, letting the collator
	 * compare optional subtitles.
	 */
	private static String empty(String value) {
		return value == null ? "" : value;
	}

	static {
		// The capacity is only a sizing hint; the list grows if more entries are added.
		List<Entry> entries = new ArrayList<>(128);

		// Each entry passes, in order, a title, an optional subtitle (null where there is none), a
		// kind, an image source link, a license, an attribution text or null, a drawable and the
		// twelve-month origin map. This first add becomes id 0; inserting or removing an add
		// anywhere shifts the id of every later entry.
		entries.add(new Entry("Äpfel", null, Kind.FRUIT,
				"https://pixabay.com/en/apples-jonagold-health-improvement-490474/", License.CC0, null,
				R.drawable.entry_apples, origins(STOCK, STOCK, STOCK, STOCK, STOCK, STOCK, STOCK, STOCK_OR_OPEN,
						OPEN, OPEN, OPEN_OR_STOCK, STOCK)));

		// The first five and the last four months are NONE, so only June, July and August carry an
		// origin for this entry.
		entries.add(new Entry("Aprikosen", null, Kind.FRUIT,
				"https://pixabay.com/en/apricots-fruit-fruits-sweet-1422591/", License.CC0, null,
				R.drawable.entry_apricots, origins(NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, NONE, NONE, NONE,
						NONE)));

		entries.add(new Entry("Birnen", null, Kind.FRUIT,
				"https://pixabay.com/en/fruit-pear-pear-basket-sweet-1534494/", License.CC0, null,
				R.drawable.entry_pears, origins(STOCK, STOCK, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, STOCK,
						STOCK)));

		entries.add(new Entry("Brombeeren", null, Kind.FRUIT,
				"https://pixabay.com/en/blackberries-background-black-dark-1541320/", License.CC0, null,
				R.drawable.entry_blackberries, origins(NONE, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN,
						NONE, NONE)));

		entries.add(new Entry("Erdbeeren", null, Kind.FRUIT,
				"https://pixabay.com/en/strawberries-berries-fruit-close-823782/", License.CC0, null,
				R.drawable.entry_strawberries, origins(NONE, NONE, NONE, NONE, COVERED, OPEN, OPEN, OPEN, OPEN, COVERED,
						NONE, NONE)));

		entries.add(new Entry("Heidelbeeren", null, Kind.FRUIT,
				"https://pixabay.com/en/blue-blueberry-delicious-fruit-1326154/", License.CC0, null,
				R.drawable.entry_blueberries, origins(NONE, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, NONE, NONE, NONE,
						NONE)));

		entries.add(new Entry("Himbeeren", null, Kind.FRUIT,
				"https://pixabay.com/en/raspberry-berry-fruit-fruits-red-1465988/", License.CC0, null,
				R.drawable.entry_raspberries, origins(NONE, NONE, NONE, NONE, NONE, COVERED_OR_OPEN, OPEN, OPEN, NONE,
						NONE, NONE, NONE)));

		entries.add(new Entry("Johannisbeeren", null, Kind.FRUIT,
				"https://pixabay.com/en/currants-red-red-currant-fruit-1586869/", License.CC0, null,
				R.drawable.entry_currants, origins(NONE, NONE, NONE, NONE, NONE, COVERED_OR_OPEN, OPEN, OPEN, NONE,
						NONE, NONE, NONE)));

		// Two entries share the title "Kirschen" and differ only by subtitle; the sort tells them
		// apart by subtitle alone.
		entries.add(new Entry("Kirschen", "sauer", Kind.FRUIT,
				"https://pixabay.com/en/summer-churches-sour-cherries-1510983/", License.CC0, null,
				R.drawable.entry_cherries_sour, origins(NONE, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, NONE, NONE,
						NONE, NONE)));

		entries.add(new Entry("Kirschen", "süß", Kind.FRUIT,
				"https://pixabay.com/en/cherry-sweet-cherry-red-fruit-1453332/", License.CC0, null,
				R.drawable.entry_cherries_sweet, origins(NONE, NONE, NONE, NONE, NONE, COVERED_OR_OPEN, OPEN, OPEN,
						NONE, NONE, NONE, NONE)));

		entries.add(new Entry("Mirabellen", "Renekloden", Kind.FRUIT,
				"https://pixabay.com/en/plums-fruit-greengage-mirabelle-1677049/", License.CC0, null,
				R.drawable.entry_mirabelles, origins(NONE, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, NONE, NONE,
						NONE)));

		entries.add(new Entry("Pfirsiche", "Nektarinen", Kind.FRUIT,
				"https://pixabay.com/en/peach-fruit-eating-peach-fruit-853879/", License.CC0, null,
				R.drawable.entry_peaches, origins(NONE, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, NONE, NONE,
						NONE)));

		entries.add(new Entry("Pflaumen", "Zwetschgen", Kind.FRUIT,
				"https://pixabay.com/en/plum-fruit-texture-blue-purple-1542428/", License.CC0, null,
				R.drawable.entry_plums, origins(NONE, NONE, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, NONE, NONE,
						NONE)));

		// Here only the tenth and eleventh arguments, October and November, are OPEN.
		entries.add(new Entry("Quitten", null, Kind.FRUIT,
				"https://commons.wikimedia.org/wiki/File:Quitte_Cydonia_oblonga.jpg", License.CC0, null,
				R.drawable.entry_quinces, origins(NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN,
						NONE)));

		entries.add(new Entry("Stachelbeeren", null, Kind.FRUIT,
				"https://pixabay.com/en/gooseberry-berry-left-untreated-1534480/", License.CC0, null,
				R.drawable.entry_gooseberries, origins(NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, NONE, NONE, NONE,
						NONE)));

		entries.add(new Entry("Tafeltrauben", null, Kind.FRUIT,
				"https://pixabay.com/en/grapes-fruits-healthy-fruit-food-1281426/", License.CC0, null,
				R.drawable.entry_grapes, origins(NONE, NONE, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, NONE,
						NONE)));

		// The vegetable entries begin here. The PIXABAY license is paired with a null attribution,
		// as with CC0. The drawable name is used exactly as the resource is named.
		entries.add(new Entry("Auberginen", null, Kind.VEGETABLE,
				"https://pixabay.com/de/photos/produkte-lebensmittel-gem%c3%bcse-obst-3043176/", License.PIXABAY, null,
				R.drawable.entrry_eggplant, origins(NONE, NONE, NONE, HEATED, HEATED, HEATED_OR_UNHEATED,
						HEATED_OR_UNHEATED, HEATED_OR_UNHEATED, HEATED_OR_UNHEATED, HEATED_OR_UNHEATED, NONE, NONE)));

		entries.add(new Entry("Blumenkohl", null, Kind.VEGETABLE,
				"https://pixabay.com/de/blumenkohl-gem%C3%BCse-nahrungsmittel-1465732/", License.CC0, null,
				R.drawable.entry_cauliflower, origins(NONE, NONE, NONE, COVERED, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN,
						OPEN, NONE)));

		entries.add(new Entry("Bohnen", "Busch-, Stangenbohnen", Kind.VEGETABLE,
				"https://pixabay.com/de/bohnen-gem%C3%BCse-gr%C3%BCn-kochen-markt-4785/", License.CC0, null,
				R.drawable.entry_beans, origins(NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, OPEN, NONE,
						NONE)));

		entries.add(new Entry("Brokkoli", null, Kind.VEGETABLE,
				"https://pixabay.com/de/brokkoli-pflanze-gr%C3%BCn-lebensmittel-494754/", License.CC0, null,
				R.drawable.entry_broccoli, origins(NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN,
						NONE)));

		entries.add(new Entry("Chinakohl", null, Kind.VEGETABLE,
				"https://pixabay.com/de/chinakohl-pflanzen-green-gem%C3%BCse-320217/", License.CC0, null,
				R.drawable.entry_chinese_cabbage, origins(STOCK, STOCK, STOCK, NONE, COVERED, OPEN, OPEN, OPEN, OPEN,
						OPEN, OPEN, STOCK)));

		entries.add(new Entry("Dicke Bohnen", "Acker-, Saubohnen", Kind.VEGETABLE,
				"https://pixabay.com/de/photos/dicke-bohnen-bohnen-lebensmittel-5479434/", License.PIXABAY, null,
				R.drawable.entry_fava_beans, origins(NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, NONE, NONE, NONE,
						NONE)));

		entries.add(new Entry("Erbsen", "Zuckererbsen", Kind.VEGETABLE,
				"https://pixabay.com/de/erbse-erbsen-gem%C3%BCse-gr%C3%BCn-1205673/", License.CC0, null,
				R.drawable.entry_peas, origins(NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, NONE, NONE, NONE)));

		entries.add(new Entry("Fenchel", null, Kind.VEGETABLE,
				"https://pixabay.com/de/fenchel-gem%C3%BCse-fenchelknollen-1311691/", License.CC0, null,
				R.drawable.entry_fennel, origins(NONE, NONE, NONE, NONE, COVERED, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN,
						NONE)));

		// Grünkohl shows the wrap-around pattern: OPEN from January to March and from October to
		// December, NONE from April to September.
		entries.add(new Entry("Grünkohl", null, Kind.VEGETABLE, "https://pixabay.com/de/pflanze-gr%C3%BCnkohl-1011492/",
				License.CC0, null, R.drawable.entry_kale, origins(OPEN, OPEN, OPEN, NONE, NONE, NONE, NONE, NONE, NONE,
						OPEN, OPEN, OPEN)));

		// The two "Gurken" entries have different subtitles, so their order follows the collator
		// comparison of "Salat-, Minigurken" and "Einlege-, Schälgurken", not the order of these
		// add calls.
		entries.add(new Entry("Gurken", "Salat-, Minigurken", Kind.VEGETABLE,
				"https://pixabay.com/de/gurke-gem%C3%BCse-frische-gurke-1522921/", License.CC0, null,
				R.drawable.entry_cucumber, origins(NONE, HEATED, HEATED, HEATED_OR_UNHEATED, HEATED_OR_UNHEATED,
						HEATED_OR_UNHEATED, HEATED_OR_UNHEATED, HEATED_OR_UNHEATED, HEATED_OR_UNHEATED,
						HEATED_OR_UNHEATED, HEATED, NONE)));

		entries.add(new Entry("Gurken", "Einlege-, Schälgurken", Kind.VEGETABLE,
				"https://pixabay.com/de/gurken-gem%C3%BCse-lebensmittel-wasser-863808/", License.CC0, null,
				R.drawable.entry_cucumber2, origins(NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, NONE, NONE,
						NONE)));

		// No month here is NONE; the eighth argument (August) is STOCK_OR_OPEN and the twelfth
		// (December) is STOCK.
		entries.add(new Entry("Kartoffeln", null, Kind.VEGETABLE,
				"https://pixabay.com/de/kartoffeln-gem%C3%BCse-roh-lebensmittel-411975/",
				License.CC0, null, R.drawable.entry_potatoes, origins(STOCK, STOCK, STOCK, STOCK, STOCK, STOCK_OR_OPEN,
						STOCK_OR_OPEN, STOCK_OR_OPEN, STOCK_OR_OPEN, STOCK_OR_OPEN, STOCK_OR_OPEN, STOCK)));

		entries.add(new Entry("Knoblauch", null, Kind.VEGETABLE,
				"https://pixabay.com/de/photos/knoblauch-gl%c3%bchbirnen-gem%c3%bcse-84691/", License.PIXABAY, null,
				R.drawable.entry_garlic, origins(NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, NONE, NONE,
						NONE)));

		// Combined origin constants such as COVERED_OR_OPEN and OPEN_OR_COVERED are distinct
		// values, and both kinds appear in this one map.
		entries.add(new Entry("Kohlrabi", null, Kind.VEGETABLE, "https://pixabay.com/de/kohlrabi-gem%C3%BCse-318154/",
				License.CC0, null, R.drawable.entry_kohlrabi, origins(NONE, NONE, NONE, COVERED, COVERED_OR_OPEN, OPEN,
						OPEN, OPEN, OPEN, OPEN, OPEN_OR_COVERED, COVERED)));

		entries.add(new Entry("Kopfkohl", "Rot-, Weiß-, Wirsingkohl", Kind.VEGETABLE,
				"https://pixabay.com/de/photos/wirsing-kohl-kraut-gem%c3%bcse-acker-2552303/", License.PIXABAY, null,
				R.drawable.entry_cabbage, origins(STOCK, STOCK, STOCK, STOCK, STOCK_OR_COVERED, COVERED, OPEN, OPEN,
						OPEN, OPEN, OPEN, STOCK)));

		entries.add(new Entry("Kürbis", null, Kind.VEGETABLE,
				"https://pixabay.com/de/k%C3%BCrbisse-halloween-herbst-1572864/", License.CC0, null,
				R.drawable.entry_pumpkin, origins(STOCK, STOCK, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, STOCK,
						STOCK)));

		entries.add(new Entry("Möhren", null, Kind.VEGETABLE,
				"https://pixabay.com/de/m%C3%B6hren-gem%C3%BCse-gem%C3%BCsegarten-markt-673201/", License.CC0, null,
				R.drawable.entry_carrots, origins(STOCK, STOCK, STOCK, STOCK, STOCK_OR_COVERED, STOCK_OR_OPEN, OPEN,
						OPEN, OPEN, OPEN, OPEN, STOCK)));

		entries.add(new Entry("Mangold", null, Kind.VEGETABLE,
				"https://pixabay.com/de/photos/roter-mangold-chenopodiaceae-2392728/", License.PIXABAY, null,
				R.drawable.entry_mangold, origins(NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN,
						NONE)));

		entries.add(new Entry("Pastinaken", "Wurzelpetersilie", Kind.VEGETABLE,
				"https://pixabay.com/de/pastinaken-gem%C3%BCse-zutat-pastinaca-74305/", License.CC0, null,
				R.drawable.entry_parsnips, origins(STOCK, STOCK, STOCK, STOCK, STOCK, STOCK, STOCK, OPEN, OPEN, OPEN,
						OPEN, STOCK)));

		entries.add(new Entry("Paprika", null, Kind.VEGETABLE,
				"https://pixabay.com/de/photos/paprika-gem%c3%bcsepaprika-capsicums-499068/", License.CC0, null,
				R.drawable.entry_bell_pepper, origins(NONE, NONE, NONE, HEATED, HEATED, HEATED_OR_UNHEATED,
						HEATED_OR_UNHEATED, HEATED_OR_UNHEATED, HEATED_OR_UNHEATED, HEATED_OR_UNHEATED, NONE, NONE)));

		entries.add(new Entry("Porree", "Lauch", Kind.VEGETABLE,
				"https://pixabay.com/de/porree-markt-wochenmarkt-gem%C3%BCse-1422556/", License.CC0, null,
				R.drawable.entry_leeks, origins(STOCK_OR_OPEN, STOCK_OR_OPEN, STOCK_OR_OPEN, OPEN, OPEN, OPEN, OPEN,
						OPEN, OPEN, OPEN, OPEN, OPEN)));

		// Radieschen uses the heated and unheated origins in the cold months and OPEN from May to
		// October.
		entries.add(new Entry("Radieschen", null, Kind.VEGETABLE,
				"https://pixabay.com/de/radieschen-gem%C3%BCse-lebensmittel-bio-931934/", License.CC0, null,
				R.drawable.entry_radishes,
				origins(HEATED_OR_UNHEATED, HEATED_OR_UNHEATED, UNHEATED, UNHEATED_OR_COVERED, OPEN, OPEN, OPEN, OPEN,
						OPEN, OPEN, OPEN_OR_UNHEATED, UNHEATED)));

		entries.add(new Entry("Rettich", null, Kind.VEGETABLE,
				"https://pixabay.com/de/rettich-gem%C3%BCse-seiyu-ltd-leben-1586313/", License.CC0, null, R.drawable.entry_radish,
				origins(STOCK, STOCK, STOCK, STOCK_OR_COVERED, STOCK_OR_OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, STOCK)));

		entries.add(new Entry("Rhabarber", null, Kind.VEGETABLE,
				"https://pixabay.com/de/rhabarber-st%C3%A4ngel-rot-gem%C3%BCse-318217/", License.CC0, null, R.drawable.entry_rhubarb,
				origins(NONE, COVERED, COVERED, COVERED_OR_OPEN, OPEN, OPEN, NONE, NONE, NONE, NONE, NONE, NONE)));

		// Like Grünkohl, Rosenkohl has an origin only at both ends of the year: January, February
		// and September to December.
		entries.add(new Entry("Rosenkohl", null, Kind.VEGETABLE,
				"https://pixabay.com/de/rosenkohl-sprossen-kohl-22009/", License.CC0, null, R.drawable.entry_sprouts,
				origins(OPEN, OPEN, NONE, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN)));

		entries.add(new Entry("Rote Bete", null, Kind.VEGETABLE,
				"https://pixabay.com/de/r%C3%BCben-bauernmarkt-gesund-rot-1323616/", License.CC0, null,
				R.drawable.entry_beetroot,
				origins(STOCK, STOCK, STOCK, STOCK, STOCK, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, STOCK)));

		entries.add(new Entry("Schwarzwurzel", null, Kind.VEGETABLE,
				"https://pixabay.com/de/schwarzwurzeln-wurzeln-zutaten-1136/", License.CC0, null,
				R.drawable.entry_black_salsify,
				origins(STOCK, STOCK, STOCK, STOCK, STOCK, NONE, NONE, NONE, OPEN, OPEN, OPEN, STOCK)));

		entries.add(new Entry("Sellerie", "Knollensellerie", Kind.VEGETABLE,
				"https://pixabay.com/de/sellerie-aufgeschnitten-scheibe-318168/",
				License.CC0, null, R.drawable.entry_celery_root, origins(STOCK, STOCK, STOCK, STOCK, STOCK,
						STOCK_OR_OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, STOCK)));

		entries.add(new Entry("Sellerie", "Stangensellerie", Kind.VEGETABLE,
				"https://pixabay.com/de/sellerie-gr%C3%BCn-lebensmittel-gem%C3%BCse-1111590/", License.CC0, null,
				R.drawable.entry_celery,
				origins(NONE, NONE, NONE, NONE, COVERED, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, NONE)));

		entries.add(new Entry("Spargel", null, Kind.VEGETABLE,
				"https://pixabay.com/de/spargel-markt-lebensmittel-garten-267972/", License.CC0, null,
				R.drawable.entry_asparagus, origins(NONE, NONE, COVERED, COVERED_OR_OPEN, COVERED_OR_OPEN,
						COVERED_OR_OPEN, NONE, NONE, NONE, NONE, NONE, NONE)));

		entries.add(new Entry("Speiserübe", "Mai-/Herbstrüben", Kind.VEGETABLE,
				"https://pixabay.com/de/mair%C3%BCbe-gem%C3%BCse-wei%C3%9F-mair%C3%BCbchen-318148/", License.CC0, null,
				R.drawable.entry_white_turnip, origins(NONE, NONE, NONE, NONE, COVERED, OPEN, OPEN, OPEN, OPEN, OPEN,
						OPEN, NONE)));

		entries.add(new Entry("Spinat", null, Kind.VEGETABLE,
				"https://pixabay.com/de/spinat-gem%C3%BCse-frisches-gem%C3%BCse-1522283/", License.CC0, null,
				R.drawable.entry_spinach, origins(NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, NONE)));

		entries.add(new Entry("Spitzkohl", null, Kind.VEGETABLE,
				"https://pixabay.com/de/spitzkohl-kohl-gem%C3%BCse-lebensmittel-465067/", License.CC0, null,
				R.drawable.entry_pointed_cabbage,
				origins(STOCK, STOCK, NONE, NONE, COVERED, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, STOCK)));

		entries.add(new Entry("Steckrüben", "Kohlrüben", Kind.VEGETABLE,
				"https://pixabay.com/de/photos/r%c3%bcben-steckr%c3%bcben-knolle-gem%c3%bcse-1076545/", License.PIXABAY, null,
				R.drawable.entry_swedes, origins(STOCK, STOCK, STOCK, STOCK, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN,
						STOCK)));

		// Both "Tomaten" entries reuse the same link and drawable; only the subtitle and the
		// origin map set them apart.
		entries.add(new Entry("Tomaten", "geschützter Anbau", Kind.VEGETABLE,
				"https://pixabay.com/en/tomatoes-vegetables-red-delicious-73913/", License.CC0, null,
				R.drawable.entry_tomatoes, origins(NONE, NONE, NONE, NONE, NONE, COVERED, COVERED, COVERED, COVERED,
						NONE, NONE, NONE)));

		entries.add(new Entry("Tomaten", "Gewächshaus", Kind.VEGETABLE,
				"https://pixabay.com/en/tomatoes-vegetables-red-delicious-73913/", License.CC0, null,
				R.drawable.entry_tomatoes, origins(NONE, NONE, HEATED, HEATED, HEATED_OR_UNHEATED,
						HEATED_OR_UNHEATED, HEATED_OR_UNHEATED, HEATED_OR_UNHEATED, HEATED_OR_UNHEATED,
						HEATED_OR_UNHEATED, HEATED, NONE)));

		entries.add(new Entry("Topinambur", null, Kind.VEGETABLE,
				"https://pixabay.com/de/photos/topinambur-erdbirne-2192048/", License.PIXABAY, null,
				R.drawable.entry_topinambour, origins(OPEN, OPEN, OPEN, NONE, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN,
						OPEN)));

		entries.add(new Entry("Zucchini", null, Kind.VEGETABLE,
				"https://pixabay.com/en/zucchini-vegetables-food-healthy-537001/", License.CC0, null,
				R.drawable.entry_zucchini, origins(NONE, NONE, NONE, NONE, NONE, COVERED, OPEN, OPEN, OPEN, OPEN, NONE,
						NONE)));

		// The third argument is passed through as given, whatever page it points to.
		entries.add(new Entry("Zuckermais", null, Kind.VEGETABLE,
				"https://creativecommons.org/publicdomain/zero/1.0/deed.en", License.CC0, null,
				R.drawable.entry_sweetcorn, origins(NONE, NONE, NONE, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, NONE,
						NONE)));

		entries.add(new Entry("Zwiebeln", null, Kind.VEGETABLE,
				"https://pixabay.com/de/zwiebeln-gem%C3%BCse-lebensmittel-gesund-1397037/", License.CC0, null,
				R.drawable.entry_onions, origins(STOCK, STOCK, STOCK, STOCK, STOCK, STOCK_OR_COVERED, OPEN, OPEN, OPEN,
						OPEN, STOCK, STOCK)));

		entries.add(new Entry("Zwiebeln", "Lauch-, Frühlings-, Bund-", Kind.VEGETABLE,
				"https://pixabay.com/en/vegetables-green-onion-food-700042/", License.CC0, null,
				R.drawable.entry_scallion, origins(NONE, NONE, NONE, COVERED_OR_OPEN, OPEN, OPEN, OPEN, OPEN, OPEN,
						OPEN, OPEN, NONE)));

		// The salad entries begin here. The two entries with CC_BY licenses are the only ones with
		// a non-null attribution text, whose lines are separated by newline characters.
		entries.add(new Entry("Eisbergsalat", null, Kind.SALAD,
				"https://commons.wikimedia.org/wiki/File:Lettuce_%284988502260%29.jpg", License.CC_BY_2,
				"Titel: \"Ermosa\", Boston or Butterhead lettuce\nAuthor: Max Mustermann\nModifikationen: zugeschnitten",
				R.drawable.entry_iceberg_lettuce, origins(NONE, NONE, NONE, NONE, COVERED_OR_OPEN, OPEN, OPEN, OPEN,
						OPEN, OPEN, NONE, NONE)));

		entries.add(new Entry("Endiviensalat", null, Kind.SALAD,
				"https://commons.wikimedia.org/wiki/File:Chicoree_frisee.jpg", License.CC_BY_3,
				"Titel: Curly endive\nAuthor: Erika Musterfrau\nModifikationen: zugeschnitten", R.drawable.entry_endive,
				origins(NONE, NONE, NONE, NONE, COVERED_OR_OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, NONE)));

		// Feldsalat has an origin in all twelve months, moving from UNHEATED_OR_COVERED in winter
		// through COVERED in April to OPEN from May to October.
		entries.add(new Entry("Feldsalat", null, Kind.SALAD,
				"https://commons.wikimedia.org/wiki/File:Au_march%C3%A9_-_m%C3%A2che.JPG", License.CC0, null,
				R.drawable.entry_lambs_lettuce,
				origins(UNHEATED_OR_COVERED, UNHEATED_OR_COVERED, UNHEATED_OR_COVERED, COVERED, OPEN, OPEN, OPEN, OPEN,
						OPEN, OPEN, OPEN_OR_COVERED, UNHEATED_OR_COVERED)));

		entries.add(new Entry("Kopfsalat", "Bunte Salate", Kind.SALAD,
				"https://pixabay.com/en/green-salad-lettuce-batavia-1533956/", License.CC0, null,
				R.drawable.entry_lettuce, origins(NONE, NONE, UNHEATED, UNHEATED_OR_COVERED, COVERED_OR_OPEN, OPEN,
						OPEN, OPEN, OPEN, OPEN, UNHEATED, UNHEATED)));

		entries.add(new Entry("Radicchio", null, Kind.SALAD,
				"https://pixabay.com/de/radicchio-salat-rot-wei%C3%9F-zichorie-318197/", License.CC0, null,
				R.drawable.entry_red_endive,
				origins(STOCK, NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, STOCK)));

		entries.add(new Entry("Romanasalate", null, Kind.SALAD,
				"https://pixabay.com/de/salat-salatherz-frisch-1676817/", License.CC0, null,
				R.drawable.entry_cos_lettuce,
				origins(NONE, NONE, NONE, NONE, COVERED_OR_OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, NONE)));

		entries.add(new Entry("Rucola", "Rauke", Kind.SALAD,
				"https://pixabay.com/de/rucola-pflanzen-salat-frisch-gr%C3%BCn-545381/", License.CC0, null,
				R.drawable.entry_rucola, origins(UNHEATED, UNHEATED, UNHEATED_OR_COVERED, COVERED, OPEN, OPEN, OPEN,
						OPEN, OPEN, OPEN, OPEN_OR_COVERED, UNHEATED)));

		// The herb entries begin here, and they are the last group of add calls, so they receive
		// the highest ids.
		entries.add(new Entry("Dill", null, Kind.HERBS,
				"https://pixabay.com/de/photos/dill-w%c3%bcrttemberg-salat-green-gr%c3%bcns-261044/", License.PIXABAY, null,
				R.drawable.entry_dill, origins(UNHEATED, UNHEATED, UNHEATED, UNHEATED_OR_COVERED, OPEN, OPEN, OPEN, OPEN,
						OPEN, OPEN, OPEN_OR_COVERED, OPEN_OR_COVERED)));

		entries.add(new Entry("Petersilie", null, Kind.HERBS,
				"https://pixabay.com/de/photos/garten-gem%c3%bcse-gr%c3%bcn-essen-gesund-774076/", License.PIXABAY, null,
				R.drawable.entry_parsley, origins(UNHEATED_OR_COVERED, UNHEATED_OR_COVERED, COVERED, COVERED, OPEN, OPEN,
						OPEN, OPEN, OPEN, OPEN, OPEN_OR_COVERED, UNHEATED_OR_COVERED)));

		// Schnittlauch repeats COVERED_OR_OPEN for March and April; repeated values in neighboring
		// months are allowed and are stored independently.
		entries.add(new Entry("Schnittlauch", null, Kind.HERBS,
				"https://pixabay.com/de/photos/schnittlauch-pflanze-gew%c3%bcrz-kr%c3%a4uter-2460048/", License.PIXABAY,
				null, R.drawable.entry_chives, origins(UNHEATED_OR_COVERED, UNHEATED_OR_COVERED,
						COVERED_OR_OPEN, COVERED_OR_OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN_OR_COVERED,
						UNHEATED_OR_COVERED)));

		// Majoran, Oregano, Rosmarin, Salbei and Thymian share one pattern: OPEN from May to
		// October and NONE otherwise.
		entries.add(new Entry("Majoran", null, Kind.HERBS,
				"https://pixabay.com/de/photos/majoran-kochen-kr%c3%a4uter-in-der-k%c3%bcche-2370814/", License.PIXABAY,
				null, R.drawable.entry_marjoram,
				origins(NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, NONE, NONE)));

		entries.add(new Entry("Oregano", null, Kind.HERBS,
				"https://pixabay.com/de/photos/oregano-k%c3%bcchenkr%c3%a4uter-mediterran-321746/", License.PIXABAY,
				null, R.drawable.entrry_oregano,
				origins(NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, NONE, NONE)));

		entries.add(new Entry("Rosmarin", null, Kind.HERBS,
				"https://pixabay.com/de/photos/kr%c3%a4uter-gew%c3%bcrz-pflanze-nahrung-5117039/", License.PIXABAY, null,
				R.drawable.entry_rosemary,
				origins(NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, NONE, NONE)));

		entries.add(new Entry("Salbei", null, Kind.HERBS,
				"https://pixabay.com/de/photos/salbei-bl%c3%a4tter-kraut-gartenpflanze-3572718/", License.PIXABAY, null,
				R.drawable.entry_sage, origins(NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, NONE, NONE)));

		// Thymian is the last entry added, so its id is ENTRIES.length - 1.
		entries.add(new Entry("Thymian", null, Kind.HERBS,
				"https://pixabay.com/de/photos/thymian-echter-thymian-k%c3%bcchenkraut-115349/", License.PIXABAY, null,
				R.drawable.entry_thyme, origins(NONE, NONE, NONE, NONE, OPEN, OPEN, OPEN, OPEN, OPEN, OPEN, NONE, NONE)));

		// toArray with a zero-length array allocates a result of exactly the list's size. From
		// here on ENTRIES is the only reference kept, and the working list is left for garbage
		// collection.
		ENTRIES = entries.toArray(new Entry[0]);
	}

}
