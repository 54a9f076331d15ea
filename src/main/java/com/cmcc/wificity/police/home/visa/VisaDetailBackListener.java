/*
 * Closes the detail screen when the back button is tapped, returning to the previous activity.
 */
package com.cmcc.wificity.police.home.visa;

import android.view.View;

final class VisaDetailBackListener implements View.OnClickListener{
	final VisaDetailActivity activity;
	
	VisaDetailBackListener(VisaDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
