/*
 * Reacts to LocalDataLoader progress for CarMainActivity: the list is hidden and loading is shown
 * at start, and the loading indicator is dismissed on success or cancel.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;

import com.cmcc.wificity.police.local.LocalBean;
import com.cmcc.wificity.police.local.LocalLoadListener;

import java.util.List;

class CarMainLocalCallback implements LocalLoadListener<LocalBean> {

	final CarMainActivity mainActivity;

	CarMainLocalCallback(CarMainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onLoadStart() {
		mainActivity.resultList.setVisibility(View.GONE);
		mainActivity.showLoading();
	}

	@Override
	public void onLoadSuccess(List<LocalBean> results) {
		mainActivity.dismissLoading();
		// A null or empty result leaves the list hidden, as onLoadStart set it.
		if (results != null && results.size() != 0) {
			mainActivity.showResults(results);
		}
	}

	@Override
	public void onLoadCancelled() {
		mainActivity.dismissLoading();
	}
}
