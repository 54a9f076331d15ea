/*
 * Closes the activity hosting its NewsDetailFragment when its view is tapped, using the fragment's
 * stored activity field.
 */
package com.cmcc.wificity.police.home.cms;

import android.view.View;

final class DetailBackClickListener implements View.OnClickListener {
	final NewsDetailFragment fragment;

	DetailBackClickListener(NewsDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.activity.finish();
	}
}
