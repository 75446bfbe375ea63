/*
 * Four advice levels, each carrying a title string plus a normal and a dark colour resource.
 * Declaration order matters: Origin.getAdvice ranks levels by ordinal, and the month view orders
 * its sections by it.
 */
package net.draridor.apps.vzhs.gruenzeit.data;

import net.draridor.apps.vzhs.gruenzeit.R;

public enum Advice {

	NONE(R.string.advice_none, R.color.advice_none, R.color.advice_none_dark),

	GREEN(R.string.advice_green, R.color.advice_green, R.color.advice_green_dark),

	YELLOW(R.string.advice_yellow, R.color.advice_yellow, R.color.advice_yellow_dark),

	RED(R.string.advice_red, R.color.advice_red, R.color.advice_red_dark);

	private final int titleId;

	private final int colorId;

	private final int darkColorId;

	Advice(int titleId, int colorId, int darkColorId) {
		this.titleId = titleId;
		this.colorId = colorId;
		this.darkColorId = darkColorId;
	}

	public int getTitleId() {
		return titleId;
	}

	public int getColorId() {
		return colorId;
	}

	public int getDarkColorId() {
		return darkColorId;
	}

}
