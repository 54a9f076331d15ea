/*
 * Closes HouseHoldDetailActivity whenever the view this listener is attached to is clicked.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;

final class HouseHoldDetailFinishListener implements View.OnClickListener {
    private final HouseHoldDetailActivity activity;

    HouseHoldDetailFinishListener(HouseHoldDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	this.activity.finish();
    }
}
