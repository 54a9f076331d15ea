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
		// Each view that uses this listener is told apart by its id.
		switch(v.getId()) {
		case R.id.img_show_history:
			view.getHistory();
			break;
		case R.id.reset:
			FireActivityCommonView.reset(view);
			break;
		case R.id.query:
			FireActivityCommonView.query(view);
			break;
		case R.id.btn_select_area:
			// Request code 1 sends the chosen area back to the activity's onActivityResult.
			Intent intent = new Intent();
			intent.setClass(view.context, FireLicenceAreaActivity.class);
			view.activity.startActivityForResult(intent, 1);
			break;
		}
	}
}
