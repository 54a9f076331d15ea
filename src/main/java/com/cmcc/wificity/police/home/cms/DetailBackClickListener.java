package com.cmcc.wificity.police.home.cms;

import android.view.View;

/**
 * On any click, finishes the host activity of the held fragment.
 */
final class DetailBackClickListener implements View.OnClickListener {
	final NewsDetailFragment activity;

	DetailBackClickListener(NewsDetailFragment activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.activity.finish();
	}
}
