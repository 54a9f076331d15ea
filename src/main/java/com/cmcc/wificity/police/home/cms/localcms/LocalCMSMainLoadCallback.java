/*
 * Maps LocalCMSLoader events onto LocalCMSMainActivity using the activity's showLoading and
 * dismissLoading. Start also hides the list, success either fills it through showList or shows a
 * no-data toast, and cancel only dismisses the loading indicator.
 */
package com.cmcc.wificity.police.home.cms.localcms;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.cms.localcms.bean.LocalCMSBean;
import com.cmcc.wificity.police.local.LocalLoadListener;

import java.util.List;

final class LocalCMSMainLoadCallback implements LocalLoadListener<LocalCMSBean> {
	final LocalCMSMainActivity activity;

	LocalCMSMainLoadCallback(LocalCMSMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadStart() {
		activity.showLoading();
		// Hidden at start so only a successful showList makes the list visible again.
		activity.listView.setVisibility(View.GONE);
	}

	@Override
	public final void onLoadSuccess(List<LocalCMSBean> list) {
		activity.dismissLoading();
		// A null or empty result never reaches showList and leaves the list hidden.
		if (list != null && list.size() > 0) {
			activity.showList(list);
		} else {
			Toast.makeText(activity.context, activity.context.getText(R.string.msg_no_data), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onLoadCancelled() {
		activity.dismissLoading();
	}
}
