/*
 * ViewPager whose touch handling can be switched off. While disabled it neither intercepts nor
 * consumes touches, so swipes do nothing and touches reach the children. setCurrentItem still
 * changes pages.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SwipeableViewPager extends ViewPager {
	private boolean enabled = true;

	public SwipeableViewPager(Context context) {
		this(context, null);
	}

	public SwipeableViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return enabled ? super.onInterceptTouchEvent(ev) : false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return enabled ? super.onTouchEvent(ev) : false;
	}

	public void setViewPagerEnable(boolean enabled) {
		this.enabled = enabled;
	}
}
