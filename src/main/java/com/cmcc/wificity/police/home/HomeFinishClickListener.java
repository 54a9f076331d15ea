/*
 * Click handler that closes the HomeMainActivityNew it was built with by calling finish() on any
 * click.
 */
package com.cmcc.wificity.police.home;

import android.view.View;

final class HomeFinishClickListener implements View.OnClickListener {
	final HomeMainActivityNew mainActivity;

	HomeFinishClickListener(HomeMainActivityNew homeMainActivityNew) {
		this.mainActivity = homeMainActivityNew;
	}

	public final void onClick(View view) {
		mainActivity.finish();
	}
}
