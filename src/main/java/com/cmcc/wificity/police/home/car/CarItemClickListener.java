/*
 * Turns a tap on a list row into a query page by passing the row's LocalBean id and name to
 * openQueryPage; a null bean or an empty id or name does nothing.
 */
package com.cmcc.wificity.police.home.car;

import android.view.View;
import android.widget.AdapterView;

import com.cmcc.wificity.police.local.LocalBean;

class CarItemClickListener implements AdapterView.OnItemClickListener {

	final CarMainActivity mainActivity;

	CarItemClickListener(CarMainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LocalBean bean = (LocalBean) parent.getAdapter().getItem(position);
		if (bean != null && !"".equals(bean.getId()) && !"".equals(bean.getName())) {
			mainActivity.openQueryPage(bean.getId(), bean.getName());
		}
	}
}
