/*
 * Shows a dialog listing every month's title in enum order and, when one is picked, reports it to
 * the hosting activity's onMonthSelected with switchMode set, which MainActivity answers by
 * switching to the calendar for that month.
 */
package net.draridor.apps.vzhs.gruenzeit;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import net.draridor.apps.vzhs.gruenzeit.data.Month;

public class MonthDialogFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Resources resources = getResources();
		String[] months = new String[Month.values().length];
		for (int index = 0; index < months.length; index++) {
			months[index] = resources.getString(Month.values()[index].getTitleId());
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.select_month);
		// Because the labels follow Month.values() order, the clicked index maps back to the same
		// month.
		builder.setItems(months, (dialog, which) -> {
			((AppInteractionListener) getActivity()).onMonthSelected(Month.values()[which], true);
			dialog.dismiss();
		});

		return builder.create();
	}

}
