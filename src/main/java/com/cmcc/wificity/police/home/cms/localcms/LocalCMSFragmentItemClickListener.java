/*
 * Turns a list tap into a LocalCMSFragment.openItem call, looking the tapped LocalCMSBean up in
 * the adapter by its position.
 */
package com.cmcc.wificity.police.home.cms.localcms;

import android.view.View;
import android.widget.AdapterView;

import com.cmcc.wificity.police.home.cms.localcms.bean.LocalCMSBean;

final class LocalCMSFragmentItemClickListener implements
		AdapterView.OnItemClickListener {
	final LocalCMSFragment fragment;

	LocalCMSFragmentItemClickListener(LocalCMSFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		LocalCMSBean bean = (LocalCMSBean) parent.getAdapter()
				.getItem(position);
		// Null beans and type -1 beans are dropped before openItem is reached, and openItem
		// repeats the same test.
		if (null == bean || -1 == bean.getType()) {
			return;
		}
		fragment.openItem(bean);
	}

}
