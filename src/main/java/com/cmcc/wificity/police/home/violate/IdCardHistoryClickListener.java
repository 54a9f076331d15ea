/*
 * Forwards a click on the attached view to the activity, asking it to show its ID-card history.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;

final class IdCardHistoryClickListener implements View.OnClickListener{
	final ViolateMainActivity activity;
	
	IdCardHistoryClickListener(ViolateMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showIdCardHistory();
		
	}

}
