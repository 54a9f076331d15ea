/*
 * Handles a pick in the license history dialog: it closes the dialog, copies the chosen entry into
 * the activity's license field and puts the cursor after its last character.
 */
package com.cmcc.wificity.police.home.car;

import android.content.DialogInterface;

import java.util.List;

final class CarQueryJszhLicenseChoiceListener implements DialogInterface.OnClickListener {
	final CarQueryJszhActivity activity;
	private final List      items;

	CarQueryJszhLicenseChoiceListener(CarQueryJszhActivity activity, List list) {
		this.activity = activity;
		items = list;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.licenseInput.setText((CharSequence) items.get(which));
		activity.licenseInput.setSelection(activity.licenseInput.getText()
				.toString().length());
	}
}
