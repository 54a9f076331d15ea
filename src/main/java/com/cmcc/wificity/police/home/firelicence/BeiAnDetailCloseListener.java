/*
 * Click handler that finishes the BeiAnDetailActivity passed to its constructor, closing that
 * screen.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.view.View;

final class BeiAnDetailCloseListener implements View.OnClickListener {
	final BeiAnDetailActivity activity;
	BeiAnDetailCloseListener(BeiAnDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
