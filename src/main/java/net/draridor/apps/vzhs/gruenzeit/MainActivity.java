/*
 * Hosts the main screen and keeps three pieces of state, mode, kind and month, that decide which
 * fragment fills the container. onCreate restores or defaults that state, builds the toolbar and
 * one tab per kind, and switchToMode then replaces the content with a calendar or index fragment
 * and refreshes the menu. Dialogs and fragments report back through the AppInteractionListener
 * methods, which update the state and rebuild or retitle as needed; the state is saved as enum
 * ordinals in onSaveInstanceState.
 */
package net.draridor.apps.vzhs.gruenzeit;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import net.draridor.apps.vzhs.gruenzeit.data.Entry;
import net.draridor.apps.vzhs.gruenzeit.data.Kind;
import net.draridor.apps.vzhs.gruenzeit.data.Mode;
import net.draridor.apps.vzhs.gruenzeit.data.Month;

public class MainActivity extends AppCompatActivity implements AppInteractionListener {

	private static final String MODE_KEY = "mode";
	private static final String KIND_KEY = "kind";
	private static final String MONTH_KEY = "month";

	private Mode mode;
	private Kind kind;
	private Month month;
	private AppInteractionFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		setTaskDescription(new ActivityManager.TaskDescription(getString(R.string.application_name), R.mipmap.application_icon, getResources().getColor(R.color.primary_dark, getTheme())));

		// A fresh start uses the first mode and kind and the current month; a restore reads the
		// ordinals written by onSaveInstanceState under the same keys.
		if (savedInstanceState == null) {
			mode = Mode.values()[0];
			kind = Kind.values()[0];
			month = Month.getCurrent(getResources());

		} else {
			mode = Mode.values()[savedInstanceState.getInt(MODE_KEY)];
			kind = Kind.values()[savedInstanceState.getInt(KIND_KEY)];
			month = Month.values()[savedInstanceState.getInt(MONTH_KEY)];
		}

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayHomeAsUpEnabled(true);
			supportActionBar.setDisplayShowHomeEnabled(true);
		}

		toolbar.setOnClickListener(v -> {
			if (Mode.CALENDAR == mode) {
				new MonthDialogFragment().show(getSupportFragmentManager(), "MonthDialogFragment");
			}
		});

		TabLayout tabLayout = findViewById(R.id.tabs);
		// The tab matching the current kind is selected as it is added; the selection listener is
		// registered afterwards, so this does not trigger a fragment switch.
		for (Kind kind : Kind.values()) {
			tabLayout.addTab(kind.newTab(tabLayout), kind == this.kind);
		}
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// The tab's tag must be a Kind; switching to the same mode again rebuilds the
				// fragment for the new kind.
				kind = (Kind) tab.getTag();
				switchToMode(mode);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		// Builds the first fragment, since the tab setup above does not.
		switchToMode(mode);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt(MONTH_KEY, month.ordinal());
		outState.putInt(KIND_KEY, kind.ordinal());
		outState.putInt(MODE_KEY, mode.ordinal());
	}

	private void switchToMode(Mode mode) {
		this.mode = mode;
		// Calendar mode gets the month as title and passes kind and month to its fragment; index
		// mode uses a fixed title and a 3-column grid.
		switch (mode) {
			case CALENDAR: {
				setTitle(getString(month.getTitleId()));
				ActionBar supportActionBar = getSupportActionBar();
				if (supportActionBar != null) {
					supportActionBar.setHomeAsUpIndicator(R.drawable.mode_calendar);
				}
				switchToFragment(CalendarFragment.newInstance(kind, month));
				break;
			}
			case INDEX: {
				setTitle(getString(R.string.mode_index));
				ActionBar supportActionBar = getSupportActionBar();
				if (supportActionBar != null) {
					supportActionBar.setHomeAsUpIndicator(R.drawable.mode_index);
				}
				switchToFragment(IndexFragment.newInstance(kind, 3));
				break;
			}
		}
		// Rebuilds the menu so onCreateOptionsMenu can hide the month arrows in index mode.
		invalidateOptionsMenu();
	}

	private void switchToFragment(AppInteractionFragment fragment) {
		// The fragment is kept so the previous and next menu actions can be forwarded to it.
		this.fragment = fragment;
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.container, fragment);
		transaction.commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		if (Mode.INDEX == mode) {
			menu.findItem(R.id.action_previous).setVisible(false);
			menu.findItem(R.id.action_next).setVisible(false);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_previous: {
				fragment.onPreviousMonth();
				return true;
			}
			case R.id.action_next: {
				fragment.onNextMonth();
				return true;
			}
			case R.id.action_calendar: {
				switchToMode(Mode.CALENDAR);
				return true;
			}
			case R.id.action_index: {
				switchToMode(Mode.INDEX);
				return true;
			}
			case android.R.id.home: {
				new ModeDialogFragment().show(getSupportFragmentManager(), "ModeDialogFragment");
				return true;
			}
			case R.id.action_info: {
				startActivity(new Intent(this, InfoActivity.class));
				return true;
			}
			case R.id.action_legal: {
				startActivity(new Intent(this, LegalActivity.class));
				return true;
			}
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onMonthSelected(Month month, boolean switchMode) {
		this.month = month;

		// When asked to switch, the calendar is rebuilt for the new month; otherwise only the
		// title changes, with the scale animation.
		if (switchMode) {
			switchToMode(Mode.CALENDAR);
		} else {
			setTitle(getString(month.getTitleId()), true);
		}
	}

	@Override
	public void onModeSelected(Mode mode) {
		// Choosing the current mode does nothing, so the fragment is not rebuilt.
		if (mode != this.mode) {
			switchToMode(mode);
		}
	}

	@Override
	public void onEntrySelected(Entry entry) {
		Intent intent = new Intent(this, EntryActivity.class);
		// In index mode the stored month is not used and the current month is sent instead; the
		// month goes as an ordinal and the entry as its id.
		intent.putExtra("month", (mode == Mode.CALENDAR ? month : Month.getCurrent(getResources())).ordinal());
		intent.putExtra("entryId", entry.getId());
		startActivity(intent);
	}

	public void setTitle(String title, boolean animate) {
		super.setTitle(title);
		if (animate) {
			animateTitle();
		}
	}

	public void animateTitle() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		TextView titleView = null;
		// The first TextView child of the toolbar is taken as the title view; if none is found
		// nothing animates.
		for (int index = 0; index < toolbar.getChildCount(); index++) {
			View child = toolbar.getChildAt(index);
			if (child instanceof TextView) {
				titleView = (TextView) child;
				break;
			}
		}
		if (null != titleView) {
			// The title shrinks from 120% to its normal size over the animator's default duration.
			ValueAnimator animator = ValueAnimator.ofFloat(1.2f, 1.0f);
			TextView finalTitleView = titleView;
			animator.addUpdateListener(animation -> {
				float value = (float) animation.getAnimatedValue();
				finalTitleView.setScaleX(value);
				finalTitleView.setScaleY(value);
			});
			animator.start();
		}
	}

}
