/*
 * Turns a tap in LocalCMSListActivity into an openItem call, reading the tapped LocalCMSBean from
 * the adapter by its position.
 */
package com.cmcc.wificity.police.home.cms.localcms;

import android.view.View;
import android.widget.AdapterView;

import com.cmcc.wificity.police.home.cms.localcms.bean.LocalCMSBean;

final class LocalCMSListItemClickListener implements
		AdapterView.OnItemClickListener {
	final LocalCMSListActivity activity;

	LocalCMSListItemClickListener(LocalCMSListActivity act) {
		this.activity = act;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		LocalCMSBean bean = (LocalCMSBean) parent.getAdapter()
				.getItem(position);
		// Null and type -1 beans are skipped here before openItem, which repeats the same test.
		if (null == bean || -1 == bean.getType()) {
			return;
		}
		activity.openItem(bean);
	}

}
