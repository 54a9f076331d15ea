/*
 * Click listener that finishes the CQJWWapActivity it was built with; onCreate attaches it to the
 * header's back view.
 */
package com.cmcc.wificity.police.home;

import android.view.View;

final class FinishClickListener implements View.OnClickListener{

	final CQJWWapActivity activity;
	FinishClickListener(CQJWWapActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}

}
