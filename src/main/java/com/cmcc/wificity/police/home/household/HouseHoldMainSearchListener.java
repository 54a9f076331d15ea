/*
 * Calls HouseHoldMainActivity.submit on each click of the attached view, and the activity carries
 * out the search.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;

final class HouseHoldMainSearchListener implements View.OnClickListener {
    private final HouseHoldMainActivity activity;

    HouseHoldMainSearchListener(HouseHoldMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	this.activity.submit();
    }
}
