/*
 * Relays the captcha-id request to CarQueryCphActivity. The failure image shows while loading and
 * a returned id is passed to showCaptcha. An error or cancel passes an empty id, so captchaId
 * stays cleared.
 */
package com.cmcc.wificity.police.home.car;

import com.cmcc.wificity.police.request.ResultListener;

final class CarQueryCphCaptchaCallback implements ResultListener {
    final CarQueryCphActivity cphActivity;

    CarQueryCphCaptchaCallback(CarQueryCphActivity activity) {
        cphActivity = activity;
    }

    @Override
    public void onStart() {
        cphActivity.showLoading("正在加载验证码...");
        cphActivity.showCaptcha("1");
    }

    @Override
    public void onResult(Object obj) {
        // The cast assumes a String result; showCaptcha treats null as blank.
        String id = (String) obj;
        cphActivity.dismissLoading();
        cphActivity.showCaptcha(id);
    }

    @Override
    public void onError(String error) {
        cphActivity.dismissLoading();
        cphActivity.showCaptcha("");
    }

    @Override
    public void onCancel() {
        cphActivity.dismissLoading();
        cphActivity.showCaptcha("");
    }
}
