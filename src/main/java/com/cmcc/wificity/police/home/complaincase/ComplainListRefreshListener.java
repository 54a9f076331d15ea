package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

/**
 * Reruns the list query when the refresh control is tapped.
 */
final class ComplainListRefreshListener implements View.OnClickListener {
    final ComplainListActivity activity;

    ComplainListRefreshListener(ComplainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.submitQuery();
    }
}
