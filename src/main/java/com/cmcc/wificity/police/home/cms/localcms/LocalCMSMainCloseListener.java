/*
 * Back-button listener that finishes the LocalCMSMainActivity it was built with.
 */
package com.cmcc.wificity.police.home.cms.localcms;

import android.view.View;

final class LocalCMSMainCloseListener implements View.OnClickListener {
	final LocalCMSMainActivity activity;

	LocalCMSMainCloseListener(LocalCMSMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
