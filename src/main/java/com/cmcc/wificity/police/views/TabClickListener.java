/*
 * Click handler for TabPageIndicator tabs that reads the index stored on the tapped TabView.
 */
package com.cmcc.wificity.police.views;

import android.view.View;

/**
 * Selects the tapped tab, then tells the indicator's listener.
 */
final class TabClickListener implements View.OnClickListener {

	final TabPageIndicator indicator;

	TabClickListener(TabPageIndicator indicator) {
		this.indicator = indicator;
	}

	@Override
	public final void onClick(View view) {
		// Throws ClassCastException if attached to any view that is not a TabView.
		TabPageIndicator.TabView tab = (TabPageIndicator.TabView) view;
		indicator.setCurrentItem(tab.getIndex());
		if (indicator.mListener != null) {
			indicator.mListener.tabChange(tab);
		}
	}
}
