/*
 * Runs the vehicle-violation detail screen through the life of one query. onStart shows the
 * loading state and hides both the content and hint views. onResult, onError and onCancel each
 * dismiss loading first. A result is shown only when it is non-null, has status 1 and has a
 * non-empty violation list; otherwise the server message is toasted, and a captcha-failure message
 * also closes the screen.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.bean.JdcwzxxList;

final class ViolateDetailInfoQueryCallback implements ResultListener
{
  final ViolateDetailInfoActivity activity;

  ViolateDetailInfoQueryCallback( ViolateDetailInfoActivity activity)
  {
	  this.activity = activity;
  }

  @Override
  public final void onStart()
  {
	  this.activity.showLoading();
	  this.activity.contentLayout.setVisibility(View.GONE);
	  this.activity.hintView.setVisibility(View.GONE);
  }

  @Override
  public final void onResult( Object result)
  {
	  JdcwzxxList resp = (JdcwzxxList)result;

	  activity.dismissLoading();
    if (resp == null) {
      Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
      return;
    }

    // Status 1 with a null or empty list falls through to the message toast below.
    if ((resp.getStatus() == 1) && (resp.getJdcwzxxList() != null) && (resp.getJdcwzxxList().size() > 0)) {
    	activity.showVehicleViolations(resp);
    	activity.contentLayout.setVisibility(View.VISIBLE);
    	activity.hintView.setVisibility(View.GONE);
      return;
    }

    // String.valueOf keeps a null message from throwing; the toast then shows the text null.
    Toast.makeText(activity.context, String.valueOf(resp.getMsg()), Toast.LENGTH_SHORT).show();
    if ("验证码校验失败".equals(resp.getMsg()))
    	activity.finish();
  }

  @Override
  public final void onError( String errorMessage)
  {
	  this.activity.dismissLoading();
    Toast.makeText(this.activity.context, "网络异常", Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onCancel()
  {
	  this.activity.dismissLoading();
  }
}
