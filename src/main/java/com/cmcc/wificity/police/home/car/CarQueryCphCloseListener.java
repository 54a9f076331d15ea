/*
 * Back-button listener that finishes the given CarQueryCphActivity.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;

final class CarQueryCphCloseListener implements View.OnClickListener {
    final CarQueryCphActivity cphActivity;

    CarQueryCphCloseListener(CarQueryCphActivity activity) {
        cphActivity = activity;
    }

    @Override
    public void onClick(View v) {
        cphActivity.finish();
    }
}
