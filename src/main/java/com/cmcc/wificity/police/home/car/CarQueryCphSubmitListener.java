/*
 * Submit-button listener; all validation and navigation happen in submitQuery.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;

final class CarQueryCphSubmitListener implements View.OnClickListener {
    final CarQueryCphActivity cphActivity;

    CarQueryCphSubmitListener(CarQueryCphActivity activity) {
        cphActivity = activity;
    }

    @Override
    public void onClick(View v) {
        cphActivity.submitQuery();
    }
}
