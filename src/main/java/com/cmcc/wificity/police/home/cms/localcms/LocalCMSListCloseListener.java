/*
 * Back-button listener that finishes the LocalCMSListActivity it was built with.
 */
package com.cmcc.wificity.police.home.cms.localcms;

import android.view.View;

final class LocalCMSListCloseListener implements View.OnClickListener {
	final LocalCMSListActivity activity;

	LocalCMSListCloseListener(LocalCMSListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
