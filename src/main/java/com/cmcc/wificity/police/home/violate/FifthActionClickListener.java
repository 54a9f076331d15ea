package com.cmcc.wificity.police.home.violate;

import android.view.View;

/**
 * Opens the archive history picker on click.
 */
final class FifthActionClickListener implements View.OnClickListener{
	final ViolateMainActivity activity;
	
	FifthActionClickListener(ViolateMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showArchiveHistory();
		
	}

}
