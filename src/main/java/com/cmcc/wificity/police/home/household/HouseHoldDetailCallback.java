/*
 * Reacts to the detail request for HouseHoldDetailActivity. When the request starts, it hides the
 * content container and shows a loading indicator. A result counts as usable only with status 1
 * and a non-empty Hkbljd2 list; that list goes to showDetailList and the container is revealed.
 * Otherwise the server message is toasted, or a generic error for a null result, and the container
 * stays hidden.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.bean.HkbljdList2;
import com.cmcc.wificity.police.request.ResultListener;

final class HouseHoldDetailCallback implements ResultListener {
	private final HouseHoldDetailActivity activity;
	
    HouseHoldDetailCallback(HouseHoldDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onStart() {
		this.activity.showLoading();
		this.activity.container.setVisibility(View.GONE);
	}

	@Override
	public final void onResult(Object result) {
		// The cast expects the request to deliver an HkbljdList2. dismissLoading runs before any
		// branch, so the indicator clears on every outcome.
		HkbljdList2 data = (HkbljdList2) result;
		this.activity.dismissLoading();
		
		if(data != null) {
			if(data.getStatus() == 1 && data.getHkbljdList() != null && data.getHkbljdList().size() > 0) {	
				HouseHoldDetailActivity.showDetailList(this.activity, data.getHkbljdList());
				// 显示内容
				this.activity.container.setVisibility(View.VISIBLE);
			} else {
				// Concatenating an empty string turns a null message into the text "null" instead
				// of throwing.
				Toast.makeText(this.activity.context, data.getMsg() + "", Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			Toast.makeText(this.activity.context, "数据异常", Toast.LENGTH_SHORT).show();
			return;
		}
	}

	@Override
	public final void onError(String error) {
		this.activity.dismissLoading();
		Toast.makeText(this.activity.context, "网络异常", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onCancel() {
		this.activity.dismissLoading();
	}
}
