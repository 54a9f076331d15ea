/*
 * Feeds a captcha request's lifecycle into VisaMainActivity: a loading indicator and placeholder
 * at start, the returned id on success, and a cleared id on error or cancel.
 */
package com.cmcc.wificity.police.home.visa;

import com.cmcc.wificity.police.request.ResultListener;

final class CaptchaCallback implements ResultListener{
	final VisaMainActivity activity;
	
	CaptchaCallback(VisaMainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onStart() {
		activity.showLoading("正在加载验证码...");
		// Passing "1" clears any held id, so a query cannot reuse the old captcha while the new
		// one loads.
		activity.showCaptcha("1");
	}

	@Override
	public final void onResult(Object result) {
		String imageId = (String) result;
		activity.dismissLoading();
		activity.showCaptcha(imageId);
	}

	@Override
	public final void onError(String error) {
		activity.dismissLoading();
		activity.showCaptcha("");
	}

	@Override
	public final void onCancel() {
		activity.dismissLoading();
		activity.showCaptcha("");
	}

}
