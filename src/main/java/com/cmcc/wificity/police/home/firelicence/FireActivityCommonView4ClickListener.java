/*
 * Routes clicks on the FireActivityCommonView4 form by view id. The query button runs the query,
 * and two other ids open the history picker in mode 1 or mode 2. Clicks on any other id are
 * ignored.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.view.View;

import com.cmcc.wificity.police.R;

final class FireActivityCommonView4ClickListener implements View.OnClickListener {
	final FireActivityCommonView4 owner;
	FireActivityCommonView4ClickListener(FireActivityCommonView4 owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		switch(v.getId()) {
		case R.id.firelicence_query_button:
			owner.query();
			break;
		case R.id.input_id_choose:
			owner.showHistory(1);
			break;
		case R.id.firelicence_code_layout:
			owner.showHistory(2);
			break;
		}
	}
}
