/*
 * Copies the history entry picked in a list dialog into the owner's cardEdit field and puts the
 * cursor at its end. It then dismisses the dialog; which must index the same items the dialog
 * shows.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.content.DialogInterface;

final class FireCardHistoryListener implements DialogInterface.OnClickListener {
	final FireActivityCommonView owner;
	private final String[] items;
	FireCardHistoryListener(FireActivityCommonView owner, String[] items) {
		this.owner = owner;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.cardEdit.setText(items[which]);
		owner.cardEdit.setSelection(items[which].length());
		dialog.dismiss();
	}
}
