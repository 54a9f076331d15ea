package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

/**
 * A tap on this control shows the case history, whatever its reset name suggests.
 */
final class ComplainAndCaseResetListener implements View.OnClickListener {
    final ComplainAndCaseActivity activity;

    ComplainAndCaseResetListener(ComplainAndCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showCaseCodeHistory();
    }
}
