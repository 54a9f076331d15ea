/*
 * Handles the ID card query reply for IDCardDetailActivity, hiding the scroll content and showing
 * a loading indicator at start. On status 1 it fills the fields through showResult and shows the
 * content. Other statuses toast the server message, and a captcha verification failure also closes
 * the activity. A null result or a network error shows a fixed toast.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.bean.Sfzbl;
import com.cmcc.wificity.police.request.ResultListener;

final class IDCardDetailCallback implements ResultListener {
	private final IDCardDetailActivity activity;
	
    IDCardDetailCallback(IDCardDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onStart() {
		this.activity.showLoading();
		this.activity.contentView.setVisibility(View.GONE);
	}

	@Override
	public final void onResult(Object result) {
		Sfzbl data = (Sfzbl) result;
		this.activity.dismissLoading();
		
		if(data != null) {
			// Unlike the list callbacks, only the status is checked here; the reply needs no list
			// content.
			if(data.getStatus() == 1) {
				IDCardDetailActivity.showResult(this.activity, data);
				
				// 显示内容
				this.activity.contentView.setVisibility(View.VISIBLE);
			} else {
				Toast.makeText(this.activity.context, data.getMsg() + "", Toast.LENGTH_SHORT).show();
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
		this.activity.dismissLoading();
		Toast.makeText(this.activity.context, "网络异常", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onCancel() {
		this.activity.dismissLoading();
	}
}
