/*
 * Click handler for one notice in ViewFlipperLayout; it passes the notice's fixed list position to
 * gotoDetail(int), which chooses the screen to open.
 */
package com.cmcc.wificity.police.views;

import android.view.View;

final class NoticeClickListener implements View.OnClickListener {
	
	final ViewFlipperLayout flipperLayout;
	private final int position;
	
	NoticeClickListener(ViewFlipperLayout flipperLayout, int position){
		this.flipperLayout = flipperLayout;
		this.position = position;
	}
	
	@Override
	public final void onClick(View v) {
		flipperLayout.gotoDetail(position);
	}
	
}
