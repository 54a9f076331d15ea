/*
 * Closes IDCardDetailActivity whenever the view this listener is attached to is clicked.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;

final class IDCardDetailFinishListener implements View.OnClickListener {
    private final IDCardDetailActivity activity;

    IDCardDetailFinishListener(IDCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	this.activity.finish();
    }
}
