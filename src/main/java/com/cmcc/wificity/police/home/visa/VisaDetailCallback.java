/*
 * Reacts to the detail request for VisaDetailActivity: it hides both the content and empty views
 * at start, then shows either the filled scroll view or the empty view with a toast. It writes
 * straight into the activity's package-private views and context, so it relies on onCreate having
 * bound them.
 */
package com.cmcc.wificity.police.home.visa;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.bean.Crjblxx;
import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.report.DateUtil;
import com.cylalix.wicity.core.StringUtil;

final class VisaDetailCallback implements ResultListener{
	final VisaDetailActivity activity;
	
	VisaDetailCallback(VisaDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onStart() {
		activity.showLoading();
		activity.contentScrollView.setVisibility(View.GONE);
		activity.emptyView.setVisibility(View.GONE);
	}

	@Override
	public final void onResult(Object result) {
		// The cast expects what CrjblxxRequest.parse returns, a Crjblxx or null.
		Crjblxx data = (Crjblxx)result;
		activity.dismissLoading();
		if(data != null){
			if(data.getStatus() == 1){
				// Each field falls back to "-" when null or empty; for example, an absent ZWXM key
				// parsed as "" shows "-".
				if(!StringUtil.isNullOrEmpty(data.getBljdzw())){
					activity.bljdzwView.setText(data.getBljdzw());
				} else {
					activity.bljdzwView.setText("-");
				}
				if(!StringUtil.isNullOrEmpty(data.getZwxm())){
					activity.zwxmView.setText(data.getZwxm());
				} else {
					activity.zwxmView.setText("-");
				}
				if(!StringUtil.isNullOrEmpty(data.getYwxm())){
					activity.ywxmView.setText(data.getYwxm());
				} else {
					activity.ywxmView.setText("-");
				}
				if(!StringUtil.isNullOrEmpty(data.getCsrq())){
					// Only the birth date goes through DateUtil.formatCompactDate before display.
					activity.csrqView.setText(DateUtil.formatCompactDate(data.getCsrq()));
				} else {
					activity.csrqView.setText("-");
				}
				if(!StringUtil.isNullOrEmpty(data.getXb())){
					activity.xbView.setText(data.getXb());
				} else {
					activity.xbView.setText("-");
				}
				if(!StringUtil.isNullOrEmpty(data.getGzdw())){
					activity.gzdwView.setText(data.getGzdw());
				} else {
					activity.gzdwView.setText("-");
				}
				if(!StringUtil.isNullOrEmpty(data.getZz())){
					activity.zzView.setText(data.getZz());
				} else {
					activity.zzView.setText("-");
				}
				if(!StringUtil.isNullOrEmpty(data.getSfz())){
					activity.sfzView.setText(data.getSfz());
				} else {
					activity.sfzView.setText("-");
				}
				if(!StringUtil.isNullOrEmpty(data.getQwd())){
					activity.qwdView.setText(data.getQwd());
				} else {
					activity.qwdView.setText("-");
				}
				if(!StringUtil.isNullOrEmpty(data.getCjsy())){
					activity.cjsyView.setText(data.getCjsy());
				} else {
					activity.cjsyView.setText("-");
				}
				if(!StringUtil.isNullOrEmpty(data.getSczj())){
					activity.sczjView.setText(data.getSczj());
				} else {
					activity.sczjView.setText("-");
				}
				// The scroll view is revealed only after every field has been set.
				activity.contentScrollView.setVisibility(View.VISIBLE);
				activity.emptyView.setVisibility(View.GONE);
			}else{
				activity.emptyView.setVisibility(View.VISIBLE);
				// Appending "" turns a null message into the text "null" rather than passing null
				// to makeText.
				Toast.makeText(activity.context, data.getMsg()+"", Toast.LENGTH_SHORT).show();
				// On the captcha-failure message the screen closes; VisaMainActivity has already
				// cleared its captcha id, so its onResume fetches a new one.
				if("验证码校验失败".equals(data.getMsg())){
					activity.finish();
				}
			}
		}else{
			activity.emptyView.setVisibility(View.VISIBLE);
			Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onError(String error) {
		activity.dismissLoading();
		activity.emptyView.setVisibility(View.VISIBLE);
		Toast.makeText(activity.context, "网络异常", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onCancel() {
		// Cancel only removes the loading indicator, so both views stay hidden as onStart left
		// them.
		activity.dismissLoading();
	}

}
