package net.draridor.apps.vzhs.gruenzeit;

import androidx.fragment.app.Fragment;

/**
 * Subclasses override these month-navigation hooks; the defaults ignore the request.
 */
public class AppInteractionFragment extends Fragment {

  public void onNextMonth() {
    // no intercepting by default
  }

  public void onPreviousMonth() {
    // no intercepting by default
  }

}
