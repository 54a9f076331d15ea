/*
 * Forwards a click on the attached view to the activity, asking it to show its plate history.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;

final class PlateHistoryClickListener implements View.OnClickListener{
	final ViolateMainActivity activity;
	
	PlateHistoryClickListener(ViolateMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showPlateHistory();
		
	}

}
