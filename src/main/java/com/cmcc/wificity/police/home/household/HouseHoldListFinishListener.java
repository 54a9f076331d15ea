/*
 * Closes HouseHoldListActivity whenever the view this listener is attached to is clicked.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;

final class HouseHoldListFinishListener implements View.OnClickListener {
    private final HouseHoldListActivity activity;

    HouseHoldListFinishListener(HouseHoldListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	this.activity.finish();
    }
}
