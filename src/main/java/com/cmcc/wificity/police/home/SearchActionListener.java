/*
 * Click handler that starts a search by calling onSearch() on the HomeSearchActivity it was given.
 */
package com.cmcc.wificity.police.home;

import android.view.View;

final class SearchActionListener implements View.OnClickListener {
	final HomeSearchActivity searchActivity;
	
	SearchActionListener(HomeSearchActivity homeSearchActivity) {
		this.searchActivity = homeSearchActivity;
	}
	
	public final void onClick(View view) {
		searchActivity.onSearch();
	}
}
