/*
 * Two modes, each holding only the string resource for its title.
 */
package net.draridor.apps.vzhs.gruenzeit.data;

import net.draridor.apps.vzhs.gruenzeit.R;

public enum Mode {

	CALENDAR(R.string.mode_calendar),

	INDEX(R.string.mode_index);

	private final int titleId;

	Mode(int titleId) {
		this.titleId = titleId;

	}

	public int getTitleId() {
		return titleId;
	}

}
