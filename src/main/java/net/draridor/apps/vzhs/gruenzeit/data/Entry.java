/*
 * Holds an entry's display and licence data together with an Origin per month. Every monthly
 * advice or colour query goes through getOrigin and then Origin and Advice, so getColorId(month)
 * equals getOrigin(month).getAdvice().getColorId().
 */
package net.draridor.apps.vzhs.gruenzeit.data;

import java.util.EnumMap;
import java.util.Objects;

public final class Entry {

	/**
	 * Shared counter giving each new Entry the next id in construction order, starting at 0.
	 */
	private static int nextId = 0;

	private final int id;

	private final String title;

	private final String subtitle;

	private final String uri;

	private final int imageId;

	private final Kind kind;

	private final License license;

	private final String licenseInfo;

	private final EnumMap<Month, Origin> origins;

	public Entry(String title, String subtitle, Kind kind, String uri, License license, String licenseInfo, int imageId, EnumMap<Month, Origin> origins) {
		this.id = nextId++;
		this.title = title;
		this.subtitle = subtitle;
		this.kind = kind;
		this.imageId = imageId;
		this.uri = uri;
		this.license = license;
		this.licenseInfo = licenseInfo;
		this.origins = origins;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public Kind getKind() {
		return kind;
	}

	public String getUri() {
		return uri;
	}

	public License getLicense() {
		return license;
	}

	public int getImageId() {
		return imageId;
	}

	public Origin getOrigin(Month month) {
		// Throws NullPointerException when origins has no value for the month, so the map must
		// hold every month that is queried.
		return Objects.requireNonNull(origins.get(month));
	}

	public Advice getAdvice(Month month) {
		return getOrigin(month).getAdvice();
	}

	public Advice getPrimaryAdvice(Month month) {
		return getOrigin(month).getPrimaryAdvice();
	}

	public Advice getSecondaryAdvice(Month month) {
		return getOrigin(month).getSecondaryAdvice();
	}

	public int getColorId(Month month) {
		return getAdvice(month).getColorId();
	}

	public int getDarkColorId(Month month) {
		return getAdvice(month).getDarkColorId();
	}

	@Override
	public String toString() {
		return "Entry{" +
				"id=" + id +
				", kind=" + kind +
				", title='" + title + '\'' +
				'}';
	}

	public String getLicenseInfo() {
		return licenseInfo;
	}

}
