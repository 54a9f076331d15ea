/*
 * Load listener for HomeSearchActivity: it shows a loading message and hides the result list while
 * loading, then shows the loaded beans or a failure toast.
 */
package com.cmcc.wificity.police.home;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.local.LocalBean;
import com.cmcc.wificity.police.local.LocalLoadListener;
import com.cmcc.wificity.police.report.DateUtil;

import java.util.List;

final class LocalBeanLoadCallback implements LocalLoadListener<LocalBean> {
	final HomeSearchActivity searchActivity;
	
	LocalBeanLoadCallback(HomeSearchActivity homeSearchActivity) {
		this.searchActivity = homeSearchActivity;
	}

	public final void onLoadStart() {
		searchActivity.showLoading("正在加载...");
		searchActivity.resultList.setVisibility(View.GONE);
	}

	public final void onLoadSuccess(List<LocalBean> list) {
		searchActivity.dismissLoading();
		if (list != null && list.size() > 0) {
			// Only a non-empty list is stored in the shared static DateUtil.localBeans before
			// showMatches; a null or empty list leaves the stored list unchanged.
			DateUtil.localBeans = list;
			searchActivity.showMatches(list);
		} else {
			Toast.makeText(searchActivity.context, "获取业务列表失败!", Toast.LENGTH_SHORT).show();
		}
	}

	public final void onLoadCancelled() {
		searchActivity.dismissLoading();
	}
}
