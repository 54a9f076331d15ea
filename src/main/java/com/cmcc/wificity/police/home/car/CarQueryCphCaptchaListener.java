/*
 * Tapping the captcha image calls refreshCaptcha, which requests a new captcha id and image.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;

final class CarQueryCphCaptchaListener implements View.OnClickListener {
    final CarQueryCphActivity cphActivity;

    CarQueryCphCaptchaListener(CarQueryCphActivity activity) {
        cphActivity = activity;
    }

    @Override
    public void onClick(View v) {
        cphActivity.refreshCaptcha();
    }
}
