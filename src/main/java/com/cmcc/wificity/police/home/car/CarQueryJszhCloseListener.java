/*
 * Back-button listener that finishes the given CarQueryJszhActivity.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;

final class CarQueryJszhCloseListener implements View.OnClickListener {
    final CarQueryJszhActivity jszhActivity;

    CarQueryJszhCloseListener(CarQueryJszhActivity activity) {
        jszhActivity = activity;
    }

    @Override
    public void onClick(View v) {
        jszhActivity.finish();
    }
}
