/*
 * Click handler that finishes the FireLicenceAreaActivity passed to its constructor, closing the
 * area list screen.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.view.View;

/**
 * "消防行政审批
 * -登记地点"界面中包含的监视器
 */
final class FireLicenceAreaCloseListener implements View.OnClickListener {
	final FireLicenceAreaActivity activity;
	FireLicenceAreaCloseListener(FireLicenceAreaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
