/*
 * Drives the detail screen from a request's lifecycle. onStart shows the loading indicator and
 * hides detailLayout, and every other callback dismisses the indicator. onResult shows
 * detailLayout only when the returned bean has status 1; otherwise it toasts the bean's message,
 * or a data-error text when there is no bean.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.home.car.bean.CarInfoBean;

class CarDetailCallback implements ResultListener {

	final CarDetailActivity detailActivity;

	CarDetailCallback(CarDetailActivity activity) {
		detailActivity = activity;
	}

	@Override
	public void onStart() {
		detailActivity.showLoading();
		detailActivity.detailLayout.setVisibility(View.GONE);
	}

	@Override
	public void onResult(Object obj) {
		// The cast assumes the request hands back a CarInfoBean; a null result falls through to
		// the data-error toast below.
		CarInfoBean info = (CarInfoBean) obj;
		detailActivity.dismissLoading();
		if (info != null) {
			if (info.getStatus() == 1) {
				CarDetailActivity.showDetail(detailActivity, info);
				detailActivity.detailLayout.setVisibility(View.VISIBLE);
			}
			else {
				Toast.makeText(detailActivity.context, String.valueOf(info.getMsg()), Toast.LENGTH_SHORT).show();
				// 验证码校验失败直接返回
				if ("验证码校验失败".equals(info.getMsg())) {
					detailActivity.finish();
				}
			}
		}
		else {
			Toast.makeText(detailActivity.context, "数据异常", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(String error) {
		detailActivity.dismissLoading();
		Toast.makeText(detailActivity.context, "网络异常", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel() {
		detailActivity.dismissLoading();
	}
}
