/*
 * Click handler that calls openCategory() on the HomeMainActivityNew it holds, whatever view was
 * clicked.
 */
package com.cmcc.wificity.police.home;

import android.view.View;

final class CategoryClickListener implements View.OnClickListener {
	final HomeMainActivityNew mainActivity;

	CategoryClickListener(HomeMainActivityNew homeMainActivityNew) {
		this.mainActivity = homeMainActivityNew;
	}

	public final void onClick(View view) {
		mainActivity.openCategory();
	}
}
