/*
 * Click handler that calls finish on the complaint-and-case activity it holds, closing that
 * screen.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

final class ComplainAndCaseBackListener implements View.OnClickListener {
    final ComplainAndCaseActivity activity;

    ComplainAndCaseBackListener(ComplainAndCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
