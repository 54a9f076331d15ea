/*
 * Runs VisaMainActivity's form validation and launch when the query button is tapped.
 */
package com.cmcc.wificity.police.home.visa;

import android.view.View;

final class VisaQueryListener implements View.OnClickListener{
	final VisaMainActivity activity;
	
	VisaQueryListener(VisaMainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.query();
	}

}
