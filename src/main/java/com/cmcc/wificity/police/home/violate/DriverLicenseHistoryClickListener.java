/*
 * Forwards a click on the attached view to the activity, asking it to show its driving-licence
 * history.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;

final class DriverLicenseHistoryClickListener implements View.OnClickListener{

	final ViolateMainActivity activity;
	
	DriverLicenseHistoryClickListener(ViolateMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showDriverLicenseHistory();
		
	}

}
