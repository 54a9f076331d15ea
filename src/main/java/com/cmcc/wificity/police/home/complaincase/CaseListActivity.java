/*
 * Shows a titled list screen whose row clicks go to a CaseListItemClickListener holding this
 * activity, and whose back button uses CaseListBackListener. openDetail starts CaseDetailActivity
 * through startActivityByProxy, passing the given id under the "id" key.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.views.MarqueeTextView;

public class CaseListActivity extends WicityBaseActivity {
	private Context context;
	private MarqueeTextView titleView;
	private ListView listView;

	protected final void openDetail(String id) {
		Bundle bundle = new Bundle();
		bundle.putString("id", id);

		// The target activity is named by its full class string, so renaming or moving that class
		// must be mirrored here.
		startActivityByProxy(
				"com.cmcc.wificity.police.home.complaincase.CaseDetailActivity",
				bundle);

	}

	/**
	 * Built during construction with this activity, before onCreate runs, and attached to the list
	 * in onCreate.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new CaseListItemClickListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complain_layout);
		context = getActivity();
		titleView = (MarqueeTextView) this.findViewById(R.id.head_text_text);
		titleView.setText("最近五次报警记录");
		listView = (ListView) this.findViewById(R.id.case_inquiry_case_list);
		listView.setOnItemClickListener(itemClickListener);

		Button btnBack = (Button) this.findViewById(R.id.head_left_back);
		btnBack.setVisibility(View.VISIBLE);
		btnBack.setOnClickListener(new CaseListBackListener(this));
	}
}
