/*
 * Maps LocalCMSLoader events onto LocalCMSFragment: start shows the progress dialog and hides the
 * list, success hides the dialog and then either fills the list or shows a no-data toast, and
 * cancel only hides the dialog.
 */
package com.cmcc.wificity.police.home.cms.localcms;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.cms.localcms.bean.LocalCMSBean;
import com.cmcc.wificity.police.local.LocalLoadListener;

import java.util.List;

final class LocalCMSFragmentLoadCallback implements LocalLoadListener<LocalCMSBean> {
	final LocalCMSFragment fragment;

	LocalCMSFragmentLoadCallback(LocalCMSFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLoadStart() {
		fragment.showProgress();
		// Hidden here so that a failed or empty load leaves no stale rows visible; only showList
		// makes the list visible again.
		fragment.listView.setVisibility(View.GONE);
	}

	@Override
	public final void onLoadSuccess(List<LocalCMSBean> list) {
		fragment.hideProgress();
		// A null or empty result never reaches showList and leaves the list hidden.
		if (list != null && list.size() > 0) {
			fragment.showList(list);
		} else {
			Toast.makeText(fragment.context, fragment.context.getText(R.string.msg_no_data), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onLoadCancelled() {
		fragment.hideProgress();
	}
}
