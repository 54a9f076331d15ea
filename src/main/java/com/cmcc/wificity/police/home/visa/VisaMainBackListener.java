/*
 * Closes the query screen when its back button is tapped.
 */
package com.cmcc.wificity.police.home.visa;

import android.view.View;

final class VisaMainBackListener implements View.OnClickListener{
	final VisaMainActivity activity;
	
	VisaMainBackListener(VisaMainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
