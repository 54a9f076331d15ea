/*
 * Forwards a click on the attached view to the activity, asking it to show its score-name history.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;

final class ScoreNameHistoryClickListener implements View.OnClickListener{
	final ViolateMainActivity activity;
	
	ScoreNameHistoryClickListener(ViolateMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showScoreNameHistory();
		
	}

}
