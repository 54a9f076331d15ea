/*
 * Dispatches clicks on the FireActivityCommonView form by view id to card history, the year
 * picker, the query or the area chooser.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.content.Intent;
import android.view.View;

import com.cmcc.wificity.police.R;

final class FireActivityCommonViewClickListener implements View.OnClickListener {
	final FireActivityCommonView view;
	FireActivityCommonViewClickListener(FireActivityCommonView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		switch(v.getId()) {
		case R.id.firelicence_card_layout:
			view.getHistory();
			break;
		case R.id.firebeian_basj_text:
			view.showYearPicker();
			break;
		case R.id.firelicence_query_button:
			view.query();
			break;
		case R.id.firelicence_query_area:
			// The area screen is started for a result with request code 1 on the owning activity.
			// The chosen area then returns through that activity's onActivityResult, which passes
			// it back by calling setSelection.
			Intent intent = new Intent();
			intent.setClass(view.context, FireLicenceAreaActivity.class);
			view.activity.startActivityForResult(intent, 1);
			break;
		}
	}
}
