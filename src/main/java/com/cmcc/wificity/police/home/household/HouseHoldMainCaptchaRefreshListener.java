/*
 * Starts a new captcha request through HouseHoldMainActivity.requestCaptcha each time the attached
 * view is clicked.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;

final class HouseHoldMainCaptchaRefreshListener implements View.OnClickListener {
    private final HouseHoldMainActivity activity;

    HouseHoldMainCaptchaRefreshListener(HouseHoldMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	this.activity.requestCaptcha();
    }
}
