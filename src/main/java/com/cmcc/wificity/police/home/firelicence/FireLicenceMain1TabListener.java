/*
 * On a tab tap, stores the tab's index as the activity's currentIndex and moves the pager there.
 * If the page changes, the page listener then runs.
 */
package com.cmcc.wificity.police.home.firelicence;

import com.cmcc.wificity.police.views.TabPageIndicator;

final class FireLicenceMain1TabListener implements TabPageIndicator.OnTabChangeListener {
	final FireLicenceMainActivity1 activity;
	FireLicenceMain1TabListener(FireLicenceMainActivity1 activity) {
		this.activity = activity;
	}
	
	@Override
	public final void tabChange(TabPageIndicator.TabView tab) {
		activity.currentIndex = tab.getIndex();
		activity.viewPager.setCurrentItem(activity.currentIndex);
	}
}
