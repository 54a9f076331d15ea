/*
 * Handles a pick from a list dialog for the ID-card field: it closes the dialog, copies the chosen
 * entry into the field and moves the cursor to its end.
 */
package com.cmcc.wificity.police.home.violate;

import android.content.DialogInterface;

import java.util.List;

final class IdCardChoiceListener implements DialogInterface.OnClickListener {

	final ViolateMainActivity activity;
	
	private final List choices;
	
	IdCardChoiceListener(ViolateMainActivity activity,
			List choices) {
		this.activity = activity;
		this.choices = choices;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The list must match the dialog's items by index, and each element must be a
		// CharSequence.
		activity.idCardInput.setText((CharSequence) choices.get(which));
		activity.idCardInput.setSelection(activity.idCardInput.getText().toString().length());

	}

}
