/*
 * Calls HouseHoldMainActivity.showHistory on each click and leaves all history handling to the
 * activity.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;

final class HouseHoldMainHistoryListener implements View.OnClickListener {
    private final HouseHoldMainActivity activity;

    HouseHoldMainHistoryListener(HouseHoldMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	this.activity.showHistory();
    }
}
