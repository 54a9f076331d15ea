/*
 * Click handler that asks the complaint-and-case activity to show its ID card history by calling
 * showIdCardHistory.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

final class ComplainAndCaseIdCardHistoryListener implements View.OnClickListener {
    final ComplainAndCaseActivity activity;

    ComplainAndCaseIdCardHistoryListener(ComplainAndCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showIdCardHistory();
    }
}
