/*
 * Closes the held CaseDetailActivity when the back button is clicked.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

final class CaseDetailBackListener implements View.OnClickListener {
	final CaseDetailActivity activity;

	CaseDetailBackListener(CaseDetailActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
