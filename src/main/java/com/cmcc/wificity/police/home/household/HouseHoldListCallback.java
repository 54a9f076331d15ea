/*
 * Handles the list request for HouseHoldListActivity, hiding its container and showing a loading
 * indicator when the request starts. A status of 1 with a non-empty Hkbljd list goes to showList
 * and makes the container visible. Any other response toasts the server message, and a null result
 * toasts a generic data error.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.bean.HkbljdList;
import com.cmcc.wificity.police.request.ResultListener;

final class HouseHoldListCallback implements ResultListener {
	private final HouseHoldListActivity activity;
	
    HouseHoldListCallback(HouseHoldListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onStart() {
		this.activity.showLoading();
		this.activity.container.setVisibility(View.GONE);
	}

	@Override
	public final void onResult(Object result) {
		HkbljdList data = (HkbljdList) result;
		this.activity.dismissLoading();
		
		if(data != null) {
			if(data.getStatus() == 1 && data.getHkbljdList() != null && data.getHkbljdList().size() > 0) {	
				this.activity.showList(data);
				// 显示内容
				this.activity.container.setVisibility(View.VISIBLE);
			} else {
				Toast.makeText(this.activity.context, data.getMsg() + "", Toast.LENGTH_SHORT).show();
				// A captcha verification failure message also closes the activity. Any other
				// failure leaves the activity open with its container hidden.
				if("验证码校验失败".equals(data.getMsg())) {
					this.activity.finish();
				}
				return;
			}
		} else {
			Toast.makeText(this.activity.context, "数据异常", Toast.LENGTH_SHORT).show();
			return;
		}
	}

	@Override
	public final void onError(String error) {
		// A network error shows a fixed toast and does not display the error text.
		this.activity.dismissLoading();
		Toast.makeText(this.activity.context, "网络异常", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onCancel() {
		this.activity.dismissLoading();
	}
}
