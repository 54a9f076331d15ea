/*
 * Click handler that asks the complaint list activity to show its history by calling showHistory.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

final class ComplainListHistoryListener implements View.OnClickListener {
    final ComplainListActivity activity;

    ComplainListHistoryListener(ComplainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showHistory();
    }
}
