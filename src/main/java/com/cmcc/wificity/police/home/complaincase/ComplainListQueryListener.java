package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

/**
 * Forwards a tap on the query button to the activity's submitQuery.
 */
final class ComplainListQueryListener implements View.OnClickListener {
    final ComplainListActivity activity;

    ComplainListQueryListener(ComplainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every tap submits again; nothing here blocks a second query while one is running.
        this.activity.submitQuery();
    }
}
