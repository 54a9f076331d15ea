/*
 * Drives the BeiAnDetailActivity screen through a request's lifecycle: it shows a spinner on start
 * and displays the parsed BeiAnBean on success. A null result brings up an empty-result message
 * and a toast. Errors and cancellation only remove the spinner, and errors also toast their
 * message.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.request.ResultListener;

/**
 * 消防备案查询。匹配该备案信息的回调函数
 */
final class BeiAnDetailCallback implements ResultListener {
	final BeiAnDetailActivity activity;
	BeiAnDetailCallback(BeiAnDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onStart() {
		activity.showLoading();
	}

	@Override
	public final void onResult(Object result) {
		BeiAnBean bean = (BeiAnBean) result;
		activity.dismissLoading();
		if (bean != null) {
			activity.showResult(bean);
		}else {
			// With no bean, the result panel replaces the form and shows the failure text in place
			// of data.
			activity.resultLayout.setVisibility(View.VISIBLE);
			activity.formLayout.setVisibility(View.GONE);
			activity.emptyText.setText("执行失败，无数据");
			Toast.makeText(activity.getActivity(), "执行失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onError(String msg) {
		activity.dismissLoading();
		Toast.makeText(activity.getActivity(), msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onCancel() {
		activity.dismissLoading();
	}
}
