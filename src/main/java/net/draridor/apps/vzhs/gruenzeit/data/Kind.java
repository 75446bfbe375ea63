/*
 * Four entry kinds, each with a title string used as tab text.
 */
package net.draridor.apps.vzhs.gruenzeit.data;

import com.google.android.material.tabs.TabLayout;

import net.draridor.apps.vzhs.gruenzeit.R;

public enum Kind {

	VEGETABLE(R.string.kind_vegetable),

	SALAD(R.string.kind_salad),

	FRUIT(R.string.kind_fruit),

	HERBS(R.string.kind_herbs);

	private final int titleId;

	Kind(int titleId) {
		this.titleId = titleId;

	}

	/**
	 * The tab's tag is the constant itself, so getTag() on a selected tab yields this Kind.
	 */
	public TabLayout.Tab newTab(TabLayout tabLayout) {
		return tabLayout.newTab().setTag(this).setText(titleId);
	}

}
