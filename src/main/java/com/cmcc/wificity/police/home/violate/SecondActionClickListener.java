package com.cmcc.wificity.police.home.violate;

import android.view.View;

/**
 * Opens the plate history picker on click.
 */
final class SecondActionClickListener implements View.OnClickListener{
	final ViolateMainActivity activity;
	
	SecondActionClickListener(ViolateMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showPlateHistory();
		
	}

}
