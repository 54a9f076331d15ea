/*
 * Click listener that closes the violation detail activity it was given, so the tapped view acts
 * as a back button.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;

final class ViolateDetailInfo1FinishListener implements View.OnClickListener
{
  final ViolateDetailInfo1Activity activity;

  ViolateDetailInfo1FinishListener( ViolateDetailInfo1Activity activity)
  {
	  this.activity = activity;
  }
  

  @Override
  public final void onClick( View v)
  {
	  this.activity.finish();
  }
}
