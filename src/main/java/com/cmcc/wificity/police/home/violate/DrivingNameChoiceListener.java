/*
 * Handles a pick from a list dialog for the driver-name field: it closes the dialog, writes the
 * chosen entry into the field and puts the cursor after its last character.
 */
package com.cmcc.wificity.police.home.violate;

import android.content.DialogInterface;

import java.util.List;

final class DrivingNameChoiceListener implements DialogInterface.OnClickListener {

	private final List choices;
	
	final ViolateMainActivity activity;
	
	DrivingNameChoiceListener(ViolateMainActivity activity,
			List choices) {
		this.activity = activity;
		this.choices = choices;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// which indexes choices directly, so the list must follow the dialog's item order, and
		// each element must be a CharSequence.
		activity.drivingNameInput.setText((CharSequence) choices.get(which));
		activity.drivingNameInput.setSelection(activity.drivingNameInput
				.getText().toString().length());

	}

}
