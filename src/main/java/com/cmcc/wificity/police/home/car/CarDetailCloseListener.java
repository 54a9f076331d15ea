/*
 * Click listener that finishes the detail activity it was given, used as its close action.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;

class CarDetailCloseListener implements View.OnClickListener {
    final CarDetailActivity detailActivity;

    CarDetailCloseListener(CarDetailActivity activity) {
        detailActivity = activity;
    }

    @Override
    public void onClick(View v) {
        detailActivity.finish();
    }
}
