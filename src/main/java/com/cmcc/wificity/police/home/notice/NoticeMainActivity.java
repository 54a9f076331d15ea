/*
 * Lists notices from the same POST query that NoticeActivity uses and opens NoticeDetailsActivity
 * on a tap. callback converts each NoticeItemBean of a status-1 result into a CmsNews, appends it
 * to newsList and sets a new NoticeListAdapter on listView. The item click then passes the whole
 * newsList and the tapped position, which the details activity uses to pick a notice and swipe
 * between notices.
 */
package com.cmcc.wificity.police.home.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cmcc.wificity.cms.bean.CmsNews;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.views.AutoLoadOldListView;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cylalix.wicity.core.StringUtil;

import java.util.ArrayList;

public class NoticeMainActivity extends WicityBaseActivity {
	Context context;
	private String title = "";
	private MarqueeTextView titleView;
	/** The notices shown, as the news items that NoticeDetailsActivity swipes through. */
	private ArrayList<CmsNews> newsList = new ArrayList<CmsNews>();

	private ResultListener<NoticeListBean> callback = new ResultListener<NoticeListBean>() {

		@Override
		public void onStart() {
			showLoading();
		}

		@Override
		public void onResult(NoticeListBean result) {
			dismissLoading();
			// A null result shows the data error string instead of a server message.
			if (result == null) {
				Toast.makeText(context, context.getText(R.string.cqjw_data_error),
						Toast.LENGTH_SHORT).show();
			} else if (result.getStatus() == 1 && result.getJqtslist() != null) {
				for (NoticeItemBean item : result.getJqtslist()) {
					CmsNews news = new CmsNews();
					// sqfbdw becomes the title and jqtsnr the content, matching how NoticeActivity
					// shows them as name and body.
					news.id = item.getJqtsid();
					news.title = item.getSqfbdw();
					news.time = item.getPzfbsj();
					news.content = item.getJqtsnr();
					// Nothing clears newsList first, so a second result in this activity would add
					// to the earlier entries.
					newsList.add(news);
				}
				listView.setAdapter(new NoticeListAdapter(context, newsList));
			} else {
				Toast.makeText(context, "" + result.getMsg(), Toast.LENGTH_SHORT).show();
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
		listView.setOnItemClickListener(itemClickListener);

		NoticeHttpTask task = new NoticeHttpTask(context,
				"http://203.0.113.10:8080/cqCityFM/ygjw/search.action");
		task.listener = callback;
		// Reuses NoticeActivity's static form body, so both screens send the same three
		// parameters.
		task.post(NoticeActivity.buildRequestEntity());
	}



	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// NoticeDetailsActivity reads its list and position when it starts.
			Intent intent = new Intent();
			intent.setClass(context, NoticeDetailsActivity.class);
			// newsList goes as a Serializable ArrayList of CmsNews, and NoticeDetailsActivity uses
			// position as an index into this same list.
			intent.putExtra("newsList", newsList);
			intent.putExtra("position", position);
			startActivity(intent);
		}
	};
}
