/*
 * Keeps the tab strip, page content and title bar of FireLicenceMainActivity1 in step when the
 * pager lands on a page.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.support.v4.view.ViewPager;

final class FireLicenceMain1PageListener implements ViewPager.OnPageChangeListener {
	final FireLicenceMainActivity1 activity;
	FireLicenceMain1PageListener(FireLicenceMainActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		activity.tabIndicator.setCurrentItem(position);
		
		// Page 1 is cast to FireActivityCommonView and given setSelection with empty strings and
		// true. Any other position sets up the FireActivityCommonView4 at index 0 instead.
		if (position == 1) {
			((FireActivityCommonView)activity.views.get(position)).setSelection(position, "", "", true);
		}else {
			((FireActivityCommonView4)activity.views.get(0)).setView(true);
		}
		
		// Only positions 0 and 1 change the title; other positions leave it as it was.
		switch(position)  {
		case 0:
			activity.titleView.setText("备案信息查询");
			break;
		case 1:
			activity.titleView.setText("开业前检查");
			break;
		}
	}
}
