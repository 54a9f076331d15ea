package com.cmcc.wificity.police.home.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.views.AutoLoadOldListView;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cylalix.wicity.core.StringUtil;

public class NoticeMainActivity extends WicityBaseActivity {
	Context context;
	private String title = "";
	private MarqueeTextView titleView;

	private ResultListener<NoticeListBean> callback = new ResultListener<NoticeListBean>() {

		@Override
		public void onStart() {
			showLoading();
		}

		@Override
		public void onResult(NoticeListBean result) {
			dismissLoading();
			// Only a null result is reported; a non-null one is accepted without checking its
			// status, and nothing is shown in the list.
			if (result == null) {
				Toast.makeText(context, context.getText(R.string.cqjw_data_error),
						Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onError(String error) {
			dismissLoading();
			Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel() {
			dismissLoading();
		}

	};
	private AutoLoadOldListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notic_main);
		context = getActivity();

		title = getIntent().getStringExtra("name");
		if (StringUtil.isNullOrWhitespaces(title)) {
			title = getResources().getString(R.string.app_name);
		}
		titleView = (MarqueeTextView) findViewById(R.id.home_activity_third_title_patrol_center);
		titleView.setText(title);
		findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});

		listView= (AutoLoadOldListView) findViewById(R.id.auto_load_list);

		// The result of this call is neither kept nor passed to the callback or the list.
		NoticeHttpTask.parseAsync("");
	}



	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// No position or list is put in the intent, though NoticeDetailsActivity reads its
			// list and position when it starts.
			Intent intent = new Intent();
			intent.setClass(context, NoticeDetailsActivity.class);
			context.startActivity(intent);
		}
	};
}
