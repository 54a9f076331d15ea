/*
 * Turns a tap in LocalCMSMainActivity into an openItem call, reading the tapped LocalCMSBean from
 * the adapter by its position.
 */
package com.cmcc.wificity.police.home.cms.localcms;

import android.view.View;
import android.widget.AdapterView;

import com.cmcc.wificity.police.home.cms.localcms.bean.LocalCMSBean;

final class LocalCMSMainItemClickListener implements
		AdapterView.OnItemClickListener {
	final LocalCMSMainActivity activity;

	LocalCMSMainItemClickListener(LocalCMSMainActivity act) {
		this.activity = act;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		LocalCMSBean bean = (LocalCMSBean) parent.getAdapter()
				.getItem(position);
		// Null and type -1 beans stop here, and openItem repeats the same test.
		if (null == bean || -1 == bean.getType()) {
			return;
		}
		activity.openItem(bean);
	}

}
