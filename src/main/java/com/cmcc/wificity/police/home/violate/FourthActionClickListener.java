package com.cmcc.wificity.police.home.violate;

import android.view.View;

/**
 * Opens the score name history picker on click.
 */
final class FourthActionClickListener implements View.OnClickListener{
	final ViolateMainActivity activity;
	
	FourthActionClickListener(ViolateMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showScoreNameHistory();
		
	}

}
