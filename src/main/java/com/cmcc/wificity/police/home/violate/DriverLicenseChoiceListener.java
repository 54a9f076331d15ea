/*
 * Handles a pick from a list dialog for the driving-licence field: it closes the dialog, writes
 * the chosen entry into the field and moves the cursor to its end.
 */
package com.cmcc.wificity.police.home.violate;

import android.content.DialogInterface;

import java.util.List;

final class DriverLicenseChoiceListener implements DialogInterface.OnClickListener {

	private final List choices;
	
	final ViolateMainActivity activity;
	
	DriverLicenseChoiceListener(ViolateMainActivity activity,List choices){
		this.activity = activity;
		this.choices = choices;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// which indexes choices directly, so the list must match the dialog's items in order, and
		// each element must be a CharSequence.
		activity.drivingLicenseInput.setText((CharSequence) choices.get(which));
		activity.drivingLicenseInput.setSelection(activity.drivingLicenseInput
				.getText().toString().length());

	}

}
