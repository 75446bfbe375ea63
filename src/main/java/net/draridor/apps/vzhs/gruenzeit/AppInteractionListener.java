/*
 * Callbacks the host activity implements so fragments can report a chosen mode, a chosen month
 * (optionally switching mode) or a chosen entry.
 */
package net.draridor.apps.vzhs.gruenzeit;

import net.draridor.apps.vzhs.gruenzeit.data.Entry;
import net.draridor.apps.vzhs.gruenzeit.data.Mode;
import net.draridor.apps.vzhs.gruenzeit.data.Month;

public interface AppInteractionListener {

  void onModeSelected(Mode mode);

  void onMonthSelected(Month month, boolean switchMode);

  void onEntrySelected(Entry entry);

}
