package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

/**
 * A tap on this control shows the case history.
 */
final class ComplainAndCaseCaseCodeHistoryListener implements View.OnClickListener {
    final ComplainAndCaseActivity activity;

    ComplainAndCaseCaseCodeHistoryListener(ComplainAndCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Runs on every tap; the tapped view is not used.
        this.activity.showCaseCodeHistory();
    }
}
