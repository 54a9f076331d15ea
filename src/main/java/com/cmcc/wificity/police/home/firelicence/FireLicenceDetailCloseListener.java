/*
 * Click handler that finishes the FireLicenceDetailActivity passed to its constructor, closing
 * that screen.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.view.View;

final class FireLicenceDetailCloseListener implements View.OnClickListener {
	final FireLicenceDetailActivity activity;
	FireLicenceDetailCloseListener(FireLicenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
