/*
 * Forwards a click on the attached view to the activity, asking it to show its vehicle-code
 * history.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;

final class VehicleCodeHistoryClickListener implements View.OnClickListener{
	final ViolateMainActivity activity;
	
	VehicleCodeHistoryClickListener(ViolateMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showVehicleCodeHistory();
		
	}

}
