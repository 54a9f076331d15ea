package com.cmcc.wificity.police.home;

import android.view.View;

final class FinishClickListener2 implements View.OnClickListener {
	final HomeMainActivityNew mainActivity;

	FinishClickListener2(HomeMainActivityNew homeMainActivityNew) {
		this.mainActivity = homeMainActivityNew;
	}

	public final void onClick(View view) {
		mainActivity.finish();
	}
}
