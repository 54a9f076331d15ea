/*
 * Activity form of the local CMS screen. It reads "id" and an optional "name" from the intent,
 * loads the bundled raw CMS list through LocalCMSLoader, and shows the children of the top-level
 * entry whose id equals "id". LocalCMSMainLoadCallback handles the loading UI and calls showList.
 * LocalCMSMainItemClickListener sends taps to openItem, which opens a details, message-list, web
 * or nested-list screen depending on the entry type. listView and context are package-visible for
 * these helper classes.
 */
package com.cmcc.wificity.police.home.cms.localcms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.CQJWWapActivity;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.home.cms.CQJWMesDetailsActivity;
import com.cmcc.wificity.police.home.cms.CQJWMesListActivity;
import com.cmcc.wificity.police.home.cms.local.adapter.LocalCmsAdapter;
import com.cmcc.wificity.police.home.cms.local.task.LocalCMSLoader;
import com.cmcc.wificity.police.home.cms.localcms.bean.LocalCMSBean;
import com.cmcc.wificity.police.local.LocalLoadListener;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.pelvirex.plugin.util.IntentUtil;
import com.cylalix.wicity.core.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalCMSMainActivity extends WicityBaseActivity {
	private static final String TAG = LocalCMSMainActivity.class
			.getSimpleName();
	/**
	 * Package-visible for LocalCMSMainLoadCallback; it must be assigned before the load starts
	 * because onLoadStart hides it.
	 */
	ListView listView;
	private String title;
	private String cmsId;
	Context context;
	
	private LocalLoadListener<LocalCMSBean> loadCallback = new LocalCMSMainLoadCallback(this);

	private AdapterView.OnItemClickListener itemClickListener = new LocalCMSMainItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		
		// Requested before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.cqjw_msg_tab_list_main);
		
		context = getActivity();
		
		Intent intent = getIntent();
		title = intent.getStringExtra("name");
		cmsId = intent.getStringExtra("id");
		// A null or blank id shows a toast and finishes the screen without loading, which keeps
		// cmsId non-blank whenever showList runs.
		if (StringUtil.isNullOrWhitespaces(cmsId)) {
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			// Only null and "" fall back to the app-name string.
			if (this.title == null || "".equals(this.title)) {
				this.title = getText(R.string.cqjw_app_name).toString();
			}
			MarqueeTextView textView = (MarqueeTextView) findViewById(R.id.titletext);
			textView.setText(this.title);

			Button button = (Button) findViewById(R.id.btn_back);
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new LocalCMSMainCloseListener(this));

			listView = (ListView) findViewById(R.id.localcms_main_listview);

			LocalCMSLoader cmsLoader = new LocalCMSLoader(context);
			// The listener is attached before load() is called, so it is in place for the start
			// event.
			cmsLoader.loadListener = loadCallback;
			cmsLoader.load(Integer.valueOf(R.raw.local_cms_list));
		}

	}

	/**
	 * Ignores null beans and type -1. Type 2 needs children and a title, types 1 and 3 need an id
	 * and a title, and type 0 needs an id; any entry that fails its check does nothing. Example: a
	 * type-1 entry with id "7" and title "News" opens CQJWMesListActivity with id "7" and name
	 * "News".
	 */
	protected final void openItem(LocalCMSBean bean) {
		if (null == bean || -1 == bean.getType()) {
			return;
		} else if (bean.getType() == 2 && bean.getmList() != null
				&& bean.getmList().size() > 0
				&& !StringUtil.isNullOrEmpty(bean.getTitle())) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			IntentUtil.putSerializableExtra(intent, "list", bean.getmList());
			bundle.putString("name", bean.getTitle());
			intent.setClass(getActivity(), LocalCMSListActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
		} else if (bean.getType() == 1
				&& !StringUtil.isNullOrEmpty(bean.getId())
				&& !StringUtil.isNullOrEmpty(bean.getTitle())) {
			Intent intent = new Intent(context, CQJWMesListActivity.class);
			intent.putExtra("id", bean.getId());
			intent.putExtra("name", bean.getTitle());
			startActivity(intent);
		} else if (bean.getType() == 0 && !StringUtil.isNullOrEmpty(bean.getId())) {

			Intent intent = new Intent(context, CQJWMesDetailsActivity.class);
			intent.putExtra("categoryid", bean.getId());
			intent.putExtra("position", 0);
			List<String> list = new ArrayList<String>();
			list.add(bean.getId());
			// The cast picks the Serializable overload of putExtra; the list holds only this
			// entry's id.
			intent.putExtra("ids", (Serializable) list);
			startActivity(intent);

		} else if (bean.getType() == 3
				&& !StringUtil.isNullOrEmpty(bean.getId())
				&& !StringUtil.isNullOrEmpty(bean.getTitle())) {
			Intent intent = new Intent(context, CQJWWapActivity.class);
			intent.putExtra("StartWidgetUUID", bean.getId());
			intent.putExtra("TITLE", bean.getTitle());
			intent.putExtra("type", "1");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	/**
	 * Example: with cmsId "b" and entries [{id "a"}, {id "b", children [x]}], beans becomes [x].
	 * The loop does not stop at the first match, so a later entry with the same id replaces an
	 * earlier one. A matching entry with null children sets beans to null, which the check below
	 * handles.
	 */
	protected final void showList(List<LocalCMSBean> list) {
		// take the children of the entry whose id matches the requested one
		List<LocalCMSBean> beans = new ArrayList<LocalCMSBean>();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				beans = cmsId.equals(list.get(i).getId()) ? list.get(i).getmList()
						: beans;
			}
		}

		// The no-data toast covers no match, a matching entry with no children, and null children;
		// in all three cases the list stays hidden from onLoadStart.
		if (beans != null && beans.size() > 0) {
			LocalCmsAdapter adapt = new LocalCmsAdapter(context, beans);
			listView.setAdapter(adapt);
			listView.setVisibility(View.VISIBLE);
			listView.setOnItemClickListener(itemClickListener);
		} else {
			Toast.makeText(context, context.getText(R.string.msg_no_data),
					Toast.LENGTH_SHORT).show();
		}
	}
}
