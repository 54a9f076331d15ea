/*
 * Works as a launcher that opens HomeMainActivityNew when created, then closes itself.
 */
package com.cmcc.wificity.police.home;

import android.content.Intent;
import android.os.Bundle;

import com.cmcc.wificity.police.R;
import com.pelvirex.plugin.support.v4.app.BaseFragmentActivity;

public class NewHome extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newspapers_imgzoom_main);
		startActivity(new Intent(getActivity(), HomeMainActivityNew.class));
		// Finishing removes this screen, so pressing back from the home screen skips it.
		finish();
	}
}
