/*
 * Handles a pick from a history list dialog. Mode 1 writes the chosen entry into caseNoEdit and
 * any other mode writes it into codeEdit; the cursor goes after the text and the dialog closes.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.content.DialogInterface;

final class FireActivityCommonView4DialogListener implements DialogInterface.OnClickListener {
	final FireActivityCommonView4 owner;
	/**
	 * The dialog's which is used as an index into this array, so it must be the same array the
	 * dialog lists.
	 */
	private final String[] items;
	private final int mode;
	FireActivityCommonView4DialogListener(FireActivityCommonView4 owner, int mode, String[] items) {
		this.owner = owner;
		this.mode = mode;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (mode == 1) {
			owner.caseNoEdit.setText(items[which]);
			owner.caseNoEdit.setSelection(items[which].length());
		}else {
			owner.codeEdit.setText(items[which]);
			owner.codeEdit.setSelection(items[which].length());
		}
		
		dialog.dismiss();
	}
}
