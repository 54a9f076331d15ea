/*
 * Click handler that finishes the FireLicenceMainActivity1 passed to its constructor, closing that
 * screen.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.view.View;

final class FireLicenceMain1CloseListener implements View.OnClickListener {
	final FireLicenceMainActivity1 activity;
	FireLicenceMain1CloseListener(FireLicenceMainActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
