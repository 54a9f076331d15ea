package com.cmcc.wificity.police.views;

import android.view.View;

/**
 * Scrolls the indicator so that the selected tab stands in the middle.
 */
final class TabScrollRunnable implements Runnable {

	final TabPageIndicator indicator;
	final View tab;

	TabScrollRunnable(TabPageIndicator indicator, View tab) {
		this.indicator = indicator;
		this.tab = tab;
	}

	@Override
	public final void run() {
		// E.g. a tab at left 300 and 100 wide in an indicator 400 wide scrolls to 300 - 150 = 150.
		indicator.smoothScrollTo(tab.getLeft() - (indicator.getWidth() - tab.getWidth()) / 2, 0);
		indicator.mTabSelector = null;
	}
}
