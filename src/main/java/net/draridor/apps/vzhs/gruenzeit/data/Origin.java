/*
 * Each constant pairs a primary and a secondary Advice with an icon drawable and a description
 * string. Single constants repeat one advice twice, while combined ones may pair two different
 * levels. getAdvice reduces the pair to one level, which Entry uses for its monthly advice and
 * colours, while the separate getters keep both levels readable.
 */
package net.draridor.apps.vzhs.gruenzeit.data;

import net.draridor.apps.vzhs.gruenzeit.R;

public enum Origin {

	NONE(Advice.NONE, Advice.NONE, R.drawable.origin_none, R.string.origin_none),

	OPEN(Advice.GREEN, Advice.GREEN, R.drawable.origin_open, R.string.origin_open),

	COVERED(Advice.YELLOW, Advice.YELLOW, R.drawable.origin_covered, R.string.origin_covered),

	STOCK(Advice.YELLOW, Advice.YELLOW, R.drawable.origin_stock, R.string.origin_stock),

	UNHEATED(Advice.YELLOW, Advice.YELLOW, R.drawable.origin_unheated, R.string.origin_unheated),

	HEATED(Advice.RED, Advice.RED, R.drawable.origin_heated, R.string.origin_heated),

	OPEN_OR_COVERED(Advice.GREEN, Advice.YELLOW, R.drawable.origin_open_or_covered, R.string.origin_open_or_covered),

	OPEN_OR_STOCK(Advice.GREEN, Advice.YELLOW, R.drawable.origin_open_or_stock, R.string.origin_open_or_stock),

	OPEN_OR_UNHEATED(Advice.GREEN, Advice.YELLOW, R.drawable.origin_open_or_unheated, R.string.origin_open_or_unheated),

	COVERED_OR_OPEN(Advice.YELLOW, Advice.GREEN, R.drawable.origin_covered_or_open, R.string.origin_covered_or_open),

	STOCK_OR_OPEN(Advice.YELLOW, Advice.GREEN, R.drawable.origin_stock_or_open, R.string.origin_stock_or_open),

	STOCK_OR_COVERED(Advice.YELLOW, Advice.YELLOW, R.drawable.origin_stock_or_covered, R.string.origin_stock_or_covered),

	UNHEATED_OR_COVERED(Advice.YELLOW, Advice.YELLOW, R.drawable.origin_unheated_covered, R.string.origin_unheated_or_covered),

	HEATED_OR_UNHEATED(Advice.RED, Advice.YELLOW, R.drawable.origin_heated_or_unheated, R.string.origin_heated_or_unheated);

	/**
	 * Both levels stay reachable through Entry.getPrimaryAdvice and getSecondaryAdvice; only
	 * getAdvice merges them.
	 */
	private final Advice primaryAdvice;

	private final Advice secondaryAdvice;

	private final int iconId;

	private final int descriptionId;

	Origin(Advice primaryAdvice, Advice secondaryAdvice, int iconId, int descriptionId) {
		this.primaryAdvice = primaryAdvice;
		this.secondaryAdvice = secondaryAdvice;
		this.iconId = iconId;
		this.descriptionId = descriptionId;
	}

	// the advice with the higher ordinal wins
	public Advice getAdvice() {
		// Ties return primary. OPEN_OR_COVERED has GREEN (ordinal 1) and YELLOW (2), giving
		// YELLOW; COVERED_OR_OPEN also gives YELLOW, and HEATED_OR_UNHEATED, RED (3) against
		// YELLOW (2), gives RED.
		return secondaryAdvice.ordinal() > primaryAdvice.ordinal() ? secondaryAdvice : primaryAdvice;
	}

	public Advice getPrimaryAdvice() {
		return primaryAdvice;
	}

	public Advice getSecondaryAdvice() {
		return secondaryAdvice;
	}

	public int getIconId() {
		return iconId;
	}

	public int getDescriptionId() {
		return descriptionId;
	}

}
