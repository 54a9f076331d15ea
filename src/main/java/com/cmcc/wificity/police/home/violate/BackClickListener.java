/*
 * Finishes the owning violation-query activity whenever the attached view is clicked, closing that
 * screen.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;

final class BackClickListener implements View.OnClickListener{

	final ViolateMainActivity activity;
	
	BackClickListener(ViolateMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
	}

	

}
