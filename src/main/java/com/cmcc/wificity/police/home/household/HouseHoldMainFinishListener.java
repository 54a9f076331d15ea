/*
 * Closes HouseHoldMainActivity whenever the view this listener is attached to is clicked.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;

final class HouseHoldMainFinishListener implements View.OnClickListener {
    private final HouseHoldMainActivity activity;

    HouseHoldMainFinishListener(HouseHoldMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	this.activity.finish();
    }
}
