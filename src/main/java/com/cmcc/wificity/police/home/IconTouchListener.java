/*
 * Touch handler for pressed feedback: for the touched view it passes -50 to
 * HomeMainActivityNew.setIconBrightness on press, and 0 on release or cancel.
 */
package com.cmcc.wificity.police.home;

import android.view.MotionEvent;
import android.view.View;

final class IconTouchListener implements View.OnTouchListener {
	final HomeMainActivityNew mainActivity;

	IconTouchListener(HomeMainActivityNew homeMainActivityNew) {
		this.mainActivity = homeMainActivityNew;
	}

	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN: // 按下
			HomeMainActivityNew.setIconBrightness(mainActivity, -50, view);
			break;
		case MotionEvent.ACTION_UP:  // 弹起
			HomeMainActivityNew.setIconBrightness(mainActivity, 0, view);
			break;
		// Cancel also resets to 0, because a cancelled gesture gets no ACTION_UP and the view
		// would otherwise stay at -50.
		case MotionEvent.ACTION_CANCEL: // 取消
			HomeMainActivityNew.setIconBrightness(mainActivity, 0, view);
			break;
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still
		// runs.
		return false;
	}
}
