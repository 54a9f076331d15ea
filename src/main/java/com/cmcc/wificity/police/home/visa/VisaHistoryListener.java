/*
 * Opens the saved-barcode dialog of VisaMainActivity when the history button is tapped.
 */
package com.cmcc.wificity.police.home.visa;

import android.view.View;

final class VisaHistoryListener implements View.OnClickListener{
	final VisaMainActivity activity;
	
	VisaHistoryListener(VisaMainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showHistory();
	}

}
