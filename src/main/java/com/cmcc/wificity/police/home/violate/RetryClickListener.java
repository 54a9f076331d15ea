/*
 * Asks the activity to request a new captcha when the attached view is clicked. The request is for
 * the slot index fixed at construction.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;

final class RetryClickListener implements View.OnClickListener{

	private final int index;
	
	final ViolateMainActivity activity;
	
	RetryClickListener(ViolateMainActivity activity,int index){
		this.activity = activity;
		this.index = index;
	}
	
	@Override
	public final void onClick(View v) {
		// The same index reaches CaptchaLoadCallback if the activity passes it on.
		activity.requestCaptcha(this.index);
	}

}
