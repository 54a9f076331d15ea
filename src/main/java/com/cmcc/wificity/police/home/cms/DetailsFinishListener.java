/*
 * Finishes the detail activity when the title bar back button it is attached to is tapped.
 */
package com.cmcc.wificity.police.home.cms;

import android.view.View;

final class DetailsFinishListener implements View.OnClickListener {
	final CQJWMesDetailsActivity activity;

	DetailsFinishListener(CQJWMesDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
