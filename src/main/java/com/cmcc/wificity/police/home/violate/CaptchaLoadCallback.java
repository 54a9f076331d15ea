/*
 * Relays each stage of one captcha load back to the activity, always passing the slot index fixed
 * at construction so that the matching captcha view is refreshed.
 */
package com.cmcc.wificity.police.home.violate;

import com.cmcc.wificity.police.request.ResultListener;

final class CaptchaLoadCallback implements ResultListener {

	private final int index;
	final ViolateMainActivity activity;

	CaptchaLoadCallback(ViolateMainActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final void onStart() {
		// The loading message is shown before the first captcha update for this slot.
		activity.showLoading("正在加载验证码...");
		activity.showCaptcha(
				this.index, "1");
	}

	@Override
	public final void onResult(Object result) {
		// The result is cast to String, so any other result type throws ClassCastException here.
		String captchaId = (String) result;
		activity.dismissLoading();
		activity.showCaptcha(
				this.index, captchaId);
	}

	@Override
	public final void onError(String msg) {
		// Both error and cancel dismiss the loading dialog and pass an empty id for this slot.
		activity.dismissLoading();
		activity.showCaptcha(this.index,
				"");
	}

	@Override
	public final void onCancel() {
		activity.dismissLoading();
		activity.showCaptcha(
				this.index, "");
	}

}
