package com.cmcc.wificity.police.home.household;

import android.view.View;

final class HouseHoldMainPickListener implements View.OnClickListener {
    private final HouseHoldMainActivity activity;

    HouseHoldMainPickListener(HouseHoldMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	this.activity.showHistory();
    }
}
