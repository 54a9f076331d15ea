/*
 * Click handler that closes the case list screen by calling finish on the activity it holds.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

final class CaseListBackListener implements View.OnClickListener {
    final CaseListActivity activity;

    CaseListBackListener(CaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
