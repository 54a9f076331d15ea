/*
 * When the dialog button using this listener is pressed, reads the picker's year and writes it
 * both as yearText's text and as the owner's year string.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.content.DialogInterface;

import com.cmcc.wificity.police.views.MyDatePicker;

final class FireDatePickerListener implements DialogInterface.OnClickListener {
	final FireActivityCommonView owner;
	private final MyDatePicker picker;
	FireDatePickerListener(FireActivityCommonView owner, MyDatePicker picker) {
		this.owner = owner;
		this.picker = picker;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		int year = picker.getYear();
		// Both are set from the same value so the shown year and the stored year stay equal, e.g.
		// 2015 becomes the text "2015" and the field "2015".
		owner.yearText.setText(String.valueOf(year));
		owner.year = String.valueOf(year);
	}
}
