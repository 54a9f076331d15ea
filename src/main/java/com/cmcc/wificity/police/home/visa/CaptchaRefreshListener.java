/*
 * Lets a tap on the captcha image request a fresh captcha id and image from VisaMainActivity.
 */
package com.cmcc.wificity.police.home.visa;

import android.view.View;

final class CaptchaRefreshListener implements View.OnClickListener{
	final VisaMainActivity activity;
	
	CaptchaRefreshListener(VisaMainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.loadCaptcha();
	}

}
