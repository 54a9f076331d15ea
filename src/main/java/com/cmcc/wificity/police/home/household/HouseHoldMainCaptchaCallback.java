/*
 * Drives captcha loading for HouseHoldMainActivity, and every callback passes a captcha id to
 * loadCaptcha.
 */
package com.cmcc.wificity.police.home.household;

import com.cmcc.wificity.police.request.ResultListener;

/**
 * 验证码加载回调
 */
final class HouseHoldMainCaptchaCallback implements ResultListener {
    private final HouseHoldMainActivity activity;

    HouseHoldMainCaptchaCallback(HouseHoldMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
		this.activity.showLoading("正在加载验证码...");
		// When the request starts, loadCaptcha is called with the fixed value "1"; the real id
		// replaces it once a result arrives.
		this.activity.loadCaptcha("1");
    }

	@Override
	public final void onResult(Object result) {
		String captchaId = (String)result;
		this.activity.dismissLoading();
		// The result is cast to a String and used as the captcha id.
		this.activity.loadCaptcha(captchaId);
	}

	@Override
	public final void onError(String error) {
		this.activity.dismissLoading();
		// Errors and cancellation both pass an empty string, so loadCaptcha is still called when
		// no id was received.
		this.activity.loadCaptcha("");
	}

	@Override
	public final void onCancel() {
		this.activity.dismissLoading();
		this.activity.loadCaptcha("");
	}
}
