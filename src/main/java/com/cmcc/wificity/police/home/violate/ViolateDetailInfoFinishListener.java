/*
 * Click listener that closes the vehicle violation detail activity it was given, so the tapped
 * view acts as a back button.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;

final class ViolateDetailInfoFinishListener implements View.OnClickListener
{
  final ViolateDetailInfoActivity activity;

  ViolateDetailInfoFinishListener( ViolateDetailInfoActivity activity)
  {
	  this.activity = activity;
  }
  

  @Override
  public final void onClick( View v)
  {
	  this.activity.finish();
  }
}
