/*
 * Click handler that closes the complaint list screen by calling finish on the activity it holds.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

final class ComplainListBackListener implements View.OnClickListener {
    final ComplainListActivity activity;

    ComplainListBackListener(ComplainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
