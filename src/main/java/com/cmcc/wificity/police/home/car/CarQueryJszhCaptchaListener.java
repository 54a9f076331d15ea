/*
 * Forwards a tap on its view to the query activity's refreshCaptcha, keeping no state of its own.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;

final class CarQueryJszhCaptchaListener implements View.OnClickListener {
	final CarQueryJszhActivity activity;

	CarQueryJszhCaptchaListener(CarQueryJszhActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.refreshCaptcha();

	}
}
