/*
 * Click handler that forwards a tap to submitQuery on the complaint-and-case activity it holds; it
 * checks nothing itself.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;

final class ComplainAndCaseSubmitListener implements View.OnClickListener {
    final ComplainAndCaseActivity activity;

    ComplainAndCaseSubmitListener(ComplainAndCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.submitQuery();
    }
}
