/*
 * List item handler that takes the adapter's item at the tapped position and hands it to
 * HomeSearchActivity.launchItem.
 */
package com.cmcc.wificity.police.home;

import android.view.View;
import android.widget.AdapterView;

import com.cmcc.wificity.police.local.LocalBean;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final HomeSearchActivity searchActivity;

	SearchItemClickListener(HomeSearchActivity homeSearchActivity) {
		this.searchActivity = homeSearchActivity;
	}

	public final void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// The adapter must hold LocalBean items for this cast to succeed; a null item is ignored.
		LocalBean bean = (LocalBean) adapterView.getAdapter().getItem(position);
		if (bean != null) {
			searchActivity.launchItem(bean);
		}
	}
}
