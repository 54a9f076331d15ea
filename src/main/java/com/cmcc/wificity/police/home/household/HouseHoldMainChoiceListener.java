/*
 * Fills the activity's ID card input with the entry the user picks from a dialog list.
 */
package com.cmcc.wificity.police.home.household;

import android.content.DialogInterface;

import java.util.List;

final class HouseHoldMainChoiceListener implements DialogInterface.OnClickListener {
	private final HouseHoldMainActivity activity;
	/**
	 * This is a raw List, and each entry is cast to CharSequence on click. Its indexes must line
	 * up with the order of the dialog's items.
	 */
	private final List choices;

	HouseHoldMainChoiceListener(HouseHoldMainActivity activity, List choices) {
		this.activity = activity;
		this.choices = choices;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    	dialog.dismiss();
		this.activity.idCardInput.setText((CharSequence) choices.get(which));
		// Moves the cursor to the end of the inserted text, so further typing continues after it.
		this.activity.idCardInput.setSelection(this.activity.idCardInput.getText().toString().length());
    }
}
