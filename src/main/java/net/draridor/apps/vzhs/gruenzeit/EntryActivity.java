/*
 * Displays one entry on its own screen. The month ordinal and entry id come from the starting
 * intent's extras. The title is the entry title, with any subtitle shown at 80% size. An
 * EntryFragment placed in the container shows the content, and the toolbar's Up button acts like
 * Back.
 */
package net.draridor.apps.vzhs.gruenzeit;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.draridor.apps.vzhs.gruenzeit.data.Entries;
import net.draridor.apps.vzhs.gruenzeit.data.Entry;
import net.draridor.apps.vzhs.gruenzeit.data.Month;

public class EntryActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.entry);

    // The primary dark color sets how this task appears in the recent-apps list, together with the
    // app name and icon.
    int primaryDarkColor = getResources()
        .getColor(R.color.primary_dark, getTheme());
    setTaskDescription(new ActivityManager.TaskDescription(
        getString(R.string.application_name),
        R.mipmap.application_icon,
        primaryDarkColor));

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }

    // getExtras must be non-null; a missing "month" extra reads as 0 and selects the first Month
    // constant.
    Month month = Month.values()[getIntent().getExtras().getInt("month")];
    // A missing "entryId" extra also reads as 0, so that id is passed to Entries.getById.
    Entry entry = Entries.getById(getIntent().getExtras().getInt("entryId"));

    String subtitle = entry.getSubtitle();
    if (subtitle == null) {
      setTitle(entry.getTitle());
    } else {
      SpannableStringBuilder title = new SpannableStringBuilder(
          entry.getTitle() + ", "
              + subtitle
      );
      title.setSpan(new RelativeSizeSpan(0.8f), title.length() - subtitle.length(),
          title.length(), 0);
      setTitle(title);
    }

    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // replace rather than add, so when onCreate runs again a new fragment takes the container
    // instead of stacking on the old one.
    fragmentTransaction.replace(R.id.container, EntryFragment.newInstance(entry, month, 3));
    fragmentTransaction.commit();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's Up arrow is sent to the back dispatcher, so it behaves exactly like Back;
    // super is still called.
    if (item.getItemId() == android.R.id.home) {
      getOnBackPressedDispatcher().onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

}
