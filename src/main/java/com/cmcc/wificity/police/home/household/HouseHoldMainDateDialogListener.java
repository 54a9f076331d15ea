/*
 * Opens the date picker through HouseHoldMainActivity.showDateDialog whenever the attached view is
 * clicked.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;

final class HouseHoldMainDateDialogListener implements View.OnClickListener {
    private final HouseHoldMainActivity activity;

    HouseHoldMainDateDialogListener(HouseHoldMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	HouseHoldMainActivity.showDateDialog(this.activity);
    }
}
