/*
 * Handles the driving-score query for ViolateDetailScoreActivity. onStart shows loading and hides
 * the scroll content and hint, and every other callback dismisses loading before anything else.
 * Unlike the list queries, status 1 alone is enough to render the score detail. A null result
 * toasts a data error, and any other status toasts the server message.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;
import android.widget.Toast;

import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.bean.Jsrwfjfxx;

final class ViolateDetailScoreQueryCallback implements ResultListener
{
  final ViolateDetailScoreActivity activity;

  ViolateDetailScoreQueryCallback( ViolateDetailScoreActivity activity)
  {
	  this.activity = activity;
  }
  
  @Override
  public final void onStart()
  {
	  this.activity.showLoading();
	  this.activity.contentScroll.setVisibility(View.GONE);
	  this.activity.hintView.setVisibility(View.GONE);
  }

  @Override
  public final void onResult( Object result)
  {
    Jsrwfjfxx resp = (Jsrwfjfxx)result;

	  activity.dismissLoading();
    if(resp != null){
      if(resp.getStatus() == 1) {
    	  ViolateDetailScoreActivity.showScoreDetail(activity, resp);
    	  activity.contentScroll.setVisibility(View.VISIBLE);
    	  activity.hintView.setVisibility(View.GONE);
        return;
      }

      Toast.makeText(activity.context, String.valueOf(resp.getMsg()), Toast.LENGTH_SHORT).show();

      // Only this exact captcha-failure message closes the screen; other failures leave it open
      // with just the toast.
      if ("验证码校验失败".equals(resp.getMsg()))
    	  activity.finish();
    }else {
      Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
    }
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
