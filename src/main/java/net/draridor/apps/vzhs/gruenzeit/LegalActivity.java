/*
 * Shows the credits list, each entry's image source and licence, inside the entry layout. The
 * toolbar, the Up-as-Back handling and the recents-screen label are set up the same way as in
 * InfoActivity. The layout must be set before the toolbar and the container can be found, and the
 * support action bar must be set before its Up arrow is configured.
 */
package net.draridor.apps.vzhs.gruenzeit;

import android.app.ActivityManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

/**
 * Lists every entry's image source and licence in a CreditsFragment.
 */
public class LegalActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The entry layout supplies both the toolbar and the container that the credits fragment
    // fills.
    setContentView(R.layout.entry);

    int primaryDarkColor = getResources()
        .getColor(R.color.primary_dark, getTheme());
    setTaskDescription(new ActivityManager.TaskDescription(
        getString(R.string.application_name),
        R.mipmap.application_icon,
        primaryDarkColor));

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar may return null, so the Up arrow is set only when a bar exists.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }

    // replace rather than add, so a recreated activity does not stack a second list.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.container, CreditsFragment.newInstance());
    // commit only schedules the replace, so the fragment appears once the fragment manager runs
    // its pending transactions, not within this call.
    fragmentTransaction.commit();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up behaves like Back and returns to the previous screen.
      getOnBackPressedDispatcher().onBackPressed();
    }
    // Up is not consumed here: every item gets super's result.
    return super.onOptionsItemSelected(item);
  }

}
