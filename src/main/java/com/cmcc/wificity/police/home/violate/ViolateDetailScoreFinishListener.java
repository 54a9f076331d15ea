/*
 * Click listener that closes the score detail activity it was given, so the tapped view acts as a
 * back button.
 */
package com.cmcc.wificity.police.home.violate;

import android.view.View;

final class ViolateDetailScoreFinishListener implements View.OnClickListener
{
  final ViolateDetailScoreActivity activity;

  ViolateDetailScoreFinishListener( ViolateDetailScoreActivity activity)
  {
	  this.activity = activity;
  }
  

  @Override
  public final void onClick( View v)
  {
	  this.activity.finish();
  }
}
