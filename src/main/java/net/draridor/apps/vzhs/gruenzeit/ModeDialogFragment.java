/*
 * Shows a dialog listing every mode's title in enum order and, when one is picked, passes that
 * mode to the hosting activity's onModeSelected and closes the dialog.
 */
package net.draridor.apps.vzhs.gruenzeit;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import net.draridor.apps.vzhs.gruenzeit.data.Mode;

public class ModeDialogFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Resources resources = getResources();
		String[] modes = new String[Mode.values().length];
		for (int index = 0; index < modes.length; index++) {
			modes[index] = resources.getString(Mode.values()[index].getTitleId());
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.select_mode);
		// The item index equals the enum ordinal because the labels were built in Mode.values()
		// order; the host must implement AppInteractionListener.
		builder.setItems(modes, (dialog, which) -> {
			((AppInteractionListener) getActivity()).onModeSelected(Mode.values()[which]);
			dialog.dismiss();
		});

		return builder.create();
	}

}
