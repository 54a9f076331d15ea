package com.cmcc.wificity.police.home.household;

import android.view.View;

final class HouseHoldMainActionListener implements View.OnClickListener {
    private final HouseHoldMainActivity activity;

    HouseHoldMainActionListener(HouseHoldMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	this.activity.requestCaptcha();
    }
}
