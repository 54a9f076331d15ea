/*
 * Keeps the tab strip, page content and title bar of FireLicenceMainActivity in step when the
 * pager lands on a page.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.support.v4.view.ViewPager;

final class FireLicenceMainPageListener implements ViewPager.OnPageChangeListener {
	final FireLicenceMainActivity activity;
	FireLicenceMainPageListener(FireLicenceMainActivity activity) {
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
		
		((FireActivityCommonView)activity.views.get(position)).setSelection(position, "", "", true);
		
		// Only positions 0 and 1 change the title; other positions leave it as it was.
		switch(position)  {
		case 0:
			activity.titleView.setText("消防设计审批");
			break;
		case 1:
			activity.titleView.setText("消防竣工验收");
			break;
		}
	}
}
