/*
 * Back-button listener for the list screen; it finishes the given CarMainActivity.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;

class CarMainCloseListener implements View.OnClickListener {

	final CarMainActivity mainActivity;

	CarMainCloseListener(CarMainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onClick(View v) {
		mainActivity.finish();
	}
}
