/*
 * Fills the barcode field of VisaMainActivity with the history entry tapped in a list dialog, and
 * puts the cursor at its end.
 */
package com.cmcc.wificity.police.home.visa;

import android.content.DialogInterface;

import java.util.List;

final class HistoryItemClickListener implements DialogInterface.OnClickListener{
	final VisaMainActivity activity;
	private final List items;
	
	HistoryItemClickListener(VisaMainActivity activity, List items) {
		super();
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The value of which indexes items, so the list must match the dialog's entry order.
		activity.barcodeInput.setText((CharSequence)items.get(which));
		activity.barcodeInput.setSelection(activity.barcodeInput.getText().toString().length());
	}

}
