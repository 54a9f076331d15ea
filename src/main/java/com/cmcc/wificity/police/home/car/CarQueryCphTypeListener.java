/*
 * Tapping the plate-type row opens the single-choice dialog through showPlateTypeDialog.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;

class CarQueryCphTypeListener implements View.OnClickListener {
    final CarQueryCphActivity cphActivity;

    CarQueryCphTypeListener(CarQueryCphActivity activity) {
        cphActivity = activity;
    }

    @Override
    public void onClick(View v) {
        cphActivity.showPlateTypeDialog();
    }
}
