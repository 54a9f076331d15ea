/*
 * Back-button listener that holds the fragment and calls finish() on the result of its e().
 */
package com.cmcc.wificity.police.home.cms.localcms;

import android.view.View;

final class LocalCMSFragmentCloseListener implements View.OnClickListener {
	final LocalCMSFragment fragment;

	LocalCMSFragmentCloseListener(LocalCMSFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.e().finish();
	}
}
