/*
 * Click handler that closes the complaint detail screen by calling finish on the activity it
 * holds.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

final class ComplainDetailBackListener implements View.OnClickListener {
    final ComplainDetailActivity activity;

    ComplainDetailBackListener(ComplainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
