/*
 * Passes RadioGroup selection changes to the owning TestMain: the first tab shows fragment 0, the
 * second shows fragment 1, and any other id is ignored.
 */
package com.cmcc.wificity.police.home.guide;

import android.widget.RadioGroup;

import com.cmcc.wificity.police.R;

/**
 * 标签切换监听
 */
final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final TestMain owner;

	TabCheckedListener(TestMain owner) {
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if(checkedId == R.id.main_tab_one){
			this.owner.showFragment(0);
		}else if(checkedId == R.id.main_tab_two){
			this.owner.showFragment(1);
		}
	}
}
