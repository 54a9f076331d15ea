/*
 * When its view is tapped, it opens the saved plate-number history dialog through showHistory.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;

final class CarQueryCphHistoryListener implements View.OnClickListener {
    final CarQueryCphActivity cphActivity;

    CarQueryCphHistoryListener(CarQueryCphActivity activity) {
        cphActivity = activity;
    }

    @Override
    public void onClick(View v) {
        cphActivity.showHistory();
    }
}
