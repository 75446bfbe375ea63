/*
 * The twelve months in calendar order, each with a title string.
 */
package net.draridor.apps.vzhs.gruenzeit.data;

import android.content.res.Resources;

import java.util.Calendar;
import java.util.Date;

import net.draridor.apps.vzhs.gruenzeit.R;

public enum Month {

	JANUARY(R.string.month_january),

	FEBRUARY(R.string.month_february),

	MARCH(R.string.month_march),

	APRIL(R.string.month_april),

	MAY(R.string.month_may),

	JUNE(R.string.month_june),

	JUNY(R.string.month_july),

	AUGUST(R.string.month_august),

	SEPTEMBER(R.string.month_september),

	OCTOBER(R.string.month_october),

	NOVEMBER(R.string.month_november),

	DECEMBER(R.string.month_december);

	private final int titleId;

	Month(int titleId) {
		this.titleId = titleId;

	}

	public static Month getCurrent(Resources resources) {
		// Calendar.MONTH is zero-based and matches the constant order, so March yields 2 and maps
		// to MARCH; the calendar is built for the first locale of the current configuration.
		Calendar calendar = Calendar.getInstance(resources.getConfiguration().getLocales().get(0));
		calendar.setTime(new Date());
		return Month.values()[calendar.get(Calendar.MONTH)];
	}

	public int getTitleId() {
		return titleId;
	}

}
