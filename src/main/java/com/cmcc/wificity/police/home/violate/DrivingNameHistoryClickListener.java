package com.cmcc.wificity.police.home.violate;

import android.view.View;

/**
 * Opens the driving name history picker on click.
 */
final class DrivingNameHistoryClickListener implements View.OnClickListener{
	final ViolateMainActivity activity;
	
	DrivingNameHistoryClickListener(ViolateMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// The clicked view is ignored; every view given this listener opens the same picker.
		activity.showDrivingNameHistory();
		
	}

}
