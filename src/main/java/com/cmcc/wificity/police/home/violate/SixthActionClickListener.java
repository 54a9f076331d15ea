package com.cmcc.wificity.police.home.violate;

import android.view.View;

/**
 * Opens the vehicle code history picker on click.
 */
final class SixthActionClickListener implements View.OnClickListener{
	final ViolateMainActivity activity;
	
	SixthActionClickListener(ViolateMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showVehicleCodeHistory();
		
	}

}
