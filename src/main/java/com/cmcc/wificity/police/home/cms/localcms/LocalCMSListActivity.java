/*
 * Activity that shows a lower level of CMS entries passed in directly: a serialized list under
 * "list" and the screen title under "name". It loads nothing itself. Taps go through
 * LocalCMSListItemClickListener to openItem. For type-2 entries openItem starts another instance
 * of this same activity with that entry's children, so nested categories open as stacked screens.
 * LocalCMSListCloseListener finishes the screen from the back button.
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
import com.cmcc.wificity.police.home.cms.localcms.bean.LocalCMSBean;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.pelvirex.plugin.util.IntentUtil;
import com.cylalix.wicity.core.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalCMSListActivity extends WicityBaseActivity {
	private static final String TAG = LocalCMSListActivity.class
			.getSimpleName();
	private ListView listView;
	private String title;
	private Context context;

	/**
	 * Starts as an empty list but is replaced in onCreate by the "list" extra, which becomes null
	 * if that extra is absent; the size check in onCreate covers both cases.
	 */
	private List<LocalCMSBean> cmsList = new ArrayList<LocalCMSBean>();
	
	private AdapterView.OnItemClickListener itemClickListener = new LocalCMSListItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		
		// Must run before setContentView, because Android rejects window feature requests once the
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.cqjw_msg_tab_list_main);
		
		context = getActivity();
		
		Bundle bundle = getIntent().getExtras();
		this.title = bundle.getString("name");
		// Unchecked cast: the "list" key must hold a List of LocalCMSBean, as written by the
		// type-2 branches of the three openItem methods.
		cmsList = (List<LocalCMSBean>) IntentUtil.getSerializableExtra(getIntent(), "list");
		// Only null and "" fall back to the app-name string.
		if (this.title == null || "".equals(this.title)) {
			this.title = getText(R.string.cqjw_app_name).toString();
		}

		MarqueeTextView textView = (MarqueeTextView) findViewById(R.id.titletext);
		textView.setText(this.title);
		
		Button button = (Button) findViewById(R.id.btn_back);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new LocalCMSListCloseListener(this));
		
		listView = (ListView) findViewById(R.id.localcms_main_listview);

		// With no entries the adapter and click listener are never set, and only a no-data toast
		// appears.
		if (cmsList != null && cmsList.size() > 0) {
			LocalCmsAdapter adapt = new LocalCmsAdapter(context, cmsList);
			listView.setAdapter(adapt);
			listView.setVisibility(View.VISIBLE);
			listView.setOnItemClickListener(itemClickListener);
		} else {
			Toast.makeText(context, context.getText(R.string.msg_no_data),
					Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * Uses the same type rules as the fragment's openItem but starts activities directly by class.
	 * Type 1 sends "id" and "name" as plain extras, and type 3 adds FLAG_ACTIVITY_NEW_TASK.
	 * Example: a type-2 entry titled "Traffic" with three children opens a new
	 * LocalCMSListActivity titled "Traffic" that lists those three children.
	 */
	protected final void openItem(LocalCMSBean bean) {
		if (null == bean || -1 == bean.getType()) {
			return;
		} else if (bean.getType() == 2 && bean.getmList() != null && bean.getmList().size() > 0 && !StringUtil.isNullOrEmpty(bean.getTitle())) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			IntentUtil.putSerializableExtra(intent, "list", bean.getmList());
			bundle.putString("name", bean.getTitle());
			intent.setClass(getActivity(), LocalCMSListActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
		} else if (bean.getType() == 1 && !StringUtil.isNullOrEmpty(bean.getId()) && !StringUtil.isNullOrEmpty(bean.getTitle())) {
			Intent intent = new Intent(context, CQJWMesListActivity.class);
			intent.putExtra("id", bean.getId());
			intent.putExtra("name", bean.getTitle());
			startActivity(intent);
		} else if (bean.getType() == 0 && !StringUtil.isNullOrEmpty(bean.getId())) {
			
			Intent intent = new Intent(context,
					CQJWMesDetailsActivity.class);
			intent.putExtra("categoryid", bean.getId());
			intent.putExtra("position", 0);
			List<String> list = new ArrayList<String>();
			list.add(bean.getId());
			// The cast selects the putExtra(String, Serializable) overload; ArrayList implements
			// Serializable.
			intent.putExtra("ids", (Serializable) list);
			startActivity(intent);
			
		} else if (bean.getType() == 3 && !StringUtil.isNullOrEmpty(bean.getId())
				&& !StringUtil.isNullOrEmpty(bean.getTitle())) {
			Intent intent = new Intent(context, CQJWWapActivity.class);
			intent.putExtra("StartWidgetUUID", bean.getId());
			intent.putExtra("TITLE", bean.getTitle());
			intent.putExtra("type", "1");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}
	
}
