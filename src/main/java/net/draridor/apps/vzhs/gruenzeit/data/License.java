/*
 * Pairs each image licence with its display name and the address of its licence text. Both values
 * are fixed per constant and are read back through the two getters.
 */
package net.draridor.apps.vzhs.gruenzeit.data;

/**
 * The licence an entry's image is published under, with the address of its licence text.
 */
public enum License {

	CC0("CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/"),

	PIXABAY("Pixabay License", "https://pixabay.com/service/license/"),

	CC_BY_2("CC BY 2.0", "https://creativecommons.org/licenses/by/2.0/"),

	CC_BY_3("CC BY 3.0", "https://creativecommons.org/licenses/by/3.0/");

	private final String name;

	private final String uri;

	License(String name, String uri) {
		this.name = name;
		this.uri = uri;
	}

	public String getName() {
		return name;
	}

	public String getUri() {
		return uri;
	}

}
