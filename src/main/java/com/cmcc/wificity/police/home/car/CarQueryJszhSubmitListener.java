/*
 * Submit-button listener; validation, history saving and navigation all happen in submitQuery.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;

final class CarQueryJszhSubmitListener implements View.OnClickListener {
    final CarQueryJszhActivity jszhActivity;

    CarQueryJszhSubmitListener(CarQueryJszhActivity activity) {
        jszhActivity = activity;
    }

    @Override
    public void onClick(View v) {
        jszhActivity.submitQuery();
    }
}
