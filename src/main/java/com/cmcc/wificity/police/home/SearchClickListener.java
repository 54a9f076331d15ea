/*
 * Click handler that passes any click on to search() on the HomeMainActivityNew given to its
 * constructor.
 */
package com.cmcc.wificity.police.home;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
	final HomeMainActivityNew mainActivity;

	SearchClickListener(HomeMainActivityNew homeMainActivityNew) {
		this.mainActivity = homeMainActivityNew;
	}

	public final void onClick(View view) {
		mainActivity.search();
	}
}
