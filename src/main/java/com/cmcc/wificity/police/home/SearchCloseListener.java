/*
 * Click handler that closes HomeSearchActivity without an exit animation.
 */
package com.cmcc.wificity.police.home;

import android.view.View;

final class SearchCloseListener implements View.OnClickListener {
	final HomeSearchActivity searchActivity;
	
	SearchCloseListener(HomeSearchActivity homeSearchActivity) {
		this.searchActivity = homeSearchActivity;
	}

	public final void onClick(View view) {
		searchActivity.finish();
		// Passing 0 and 0 right after finish() suppresses the transition animation.
		searchActivity.getActivity().overridePendingTransition(0, 0);
	}
}
