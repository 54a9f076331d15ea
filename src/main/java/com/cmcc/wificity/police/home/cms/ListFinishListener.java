/*
 * Finishes the list activity when the title bar back button it is attached to is tapped.
 */
package com.cmcc.wificity.police.home.cms;

import android.view.View;

final class ListFinishListener implements View.OnClickListener {
	final CQJWMesListActivity activity;

	ListFinishListener(CQJWMesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
