/*
 * Feeds the captcha-id request back into CarQueryJszhActivity. On start it shows loading text and
 * the failure image, on success it passes the returned id to showCaptcha, and on error or cancel
 * it passes an empty id. That keeps captchaId cleared, so submit asks for a refresh.
 */
package com.cmcc.wificity.police.home.car;

import com.cmcc.wificity.police.request.ResultListener;

final class CarQueryJszhCaptchaCallback implements ResultListener {
    final CarQueryJszhActivity jszhActivity;

    CarQueryJszhCaptchaCallback(CarQueryJszhActivity activity) {
        jszhActivity = activity;
    }

    @Override
    public void onStart() {
        jszhActivity.showLoading("正在加载验证码...");
        jszhActivity.showCaptcha("1");
    }

    @Override
    public void onResult(Object obj) {
        String id = (String) obj;
        jszhActivity.dismissLoading();
        jszhActivity.showCaptcha(id);
    }

    @Override
    public void onError(String errorMessage) {
        jszhActivity.dismissLoading();
        jszhActivity.showCaptcha("");
    }

    @Override
    public void onCancel() {
        jszhActivity.dismissLoading();
        jszhActivity.showCaptcha("");
    }
}
