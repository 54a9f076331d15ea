/*
 * Click handler that finishes the FireLicenceMainActivity passed to its constructor, closing that
 * screen.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.view.View;

final class FireLicenceMainCloseListener implements View.OnClickListener {
	final FireLicenceMainActivity activity;
	FireLicenceMainCloseListener(FireLicenceMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
