/*
 * Fragment that reads a category id and an optional title from a bundle, loads the bundled raw CMS
 * list through LocalCMSLoader, and lists the child entries of the top-level entry whose id
 * matches. LocalCMSFragmentLoadCallback receives the loader events and drives showProgress,
 * hideProgress and showList. LocalCMSFragmentItemClickListener passes taps to openItem, which
 * picks a target screen from the entry's type. listView and context are package-visible so these
 * helper classes can reach them, and listView must be assigned before the load starts because the
 * start event hides it.
 */
package com.cmcc.wificity.police.home.cms.localcms;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.cms.CQJWMesDetailsActivity;
import com.cmcc.wificity.police.home.cms.local.adapter.LocalCmsAdapter;
import com.cmcc.wificity.police.home.cms.local.task.LocalCMSLoader;
import com.cmcc.wificity.police.home.cms.localcms.bean.LocalCMSBean;
import com.cmcc.wificity.police.local.LocalLoadListener;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.pelvirex.plugin.support.v4.app.BaseFragmentActivity;
import com.pelvirex.plugin.support.v4.app.Fragment;
import com.pelvirex.plugin.util.IntentUtil;
import com.cylalix.wicity.core.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalCMSFragment extends Fragment {
	private static final String TAG = LocalCMSFragment.class
			.getSimpleName();
	/**
	 * Package-visible so LocalCMSFragmentLoadCallback can hide it when loading begins; null until
	 * the non-error branch of a(Bundle) assigns it.
	 */
	ListView listView;
	Context context;
	private String cmsId;
	private String title;
	private ProgressDialog progressDialog;
	
	/**
	 * Built at field initialisation with this fragment, so the same callback instance is handed to
	 * the loader on every load.
	 */
	private LocalLoadListener<LocalCMSBean> loadCallback = new LocalCMSFragmentLoadCallback(this);
	
	private AdapterView.OnItemClickListener itemClickListener = new LocalCMSFragmentItemClickListener(this);

	@Override
	public final View a(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.cqjw_msg_tab_list_main, null);
	}

	@Override
	public final void a(Bundle savedInstance) {
		super.a(savedInstance);
		
		context = e();
		Bundle bundle = h;
		title = bundle.getString("name");
		cmsId = bundle.getString("id");
		// A null or blank id ends the screen with a toast and starts no load, so showList never
		// runs with a null cmsId.
		if (StringUtil.isNullOrWhitespaces(cmsId)) {
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			e().finish();
		} else {
			// Only null and "" fall back to the app-name string; a whitespace-only title is kept
			// as is.
			if (this.title == null || "".equals(this.title)) {
				this.title = f().getText(R.string.cqjw_app_name).toString();
			}

			View view = I;
			MarqueeTextView textView = (MarqueeTextView) view
					.findViewById(R.id.titletext);
			textView.setText(title);

			Button button = (Button) view.findViewById(R.id.btn_back);
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new LocalCMSFragmentCloseListener(this));
			
			// Assigned before the loader is created, because onLoadStart hides this view and
			// showList fills it.
			listView = (ListView) view.findViewById(R.id.localcms_main_listview);

			LocalCMSLoader cmsLoader = new LocalCMSLoader(context);
			cmsLoader.loadListener = loadCallback;
			// The raw resource id is boxed to Integer and passed to load().
			cmsLoader.load(Integer.valueOf(R.raw.local_cms_list));
		}
	}

	@Override
	public final void a(View view, Bundle savedInstance) {
	}

	/**
	 * Dispatches on type. -1 and null are ignored. Type 2 needs a non-empty child list and a
	 * title, and opens LocalCMSListActivity with the children under "list". Type 1 needs an id and
	 * a title, and opens the message list by class name. Type 0 needs an id and opens the details
	 * screen. Type 3 needs an id and a title, and opens the web screen in a new task. Any other
	 * type, or a failed check, does nothing. Each branch also launches only when the instanceof
	 * check passes.
	 */
	protected final void openItem(LocalCMSBean bean) {
		if (null == bean || -1 == bean.getType()) {
			return;
		} else if (bean.getType() == 2 && bean.getmList() != null
				&& bean.getmList().size() > 0
				&& !StringUtil.isNullOrEmpty(bean.getTitle())) {
			Intent intent = new Intent();
			if (t instanceof BaseFragmentActivity) {
				Bundle bundle = new Bundle();
				IntentUtil.putSerializableExtra(intent, "list", bean.getmList());
				bundle.putString("name", bean.getTitle());
				intent.setClass(e(), LocalCMSListActivity.class);
				intent.putExtras(bundle);
				a(intent);
			}
		} else if (bean.getType() == 1
				&& !StringUtil.isNullOrEmpty(bean.getId())
				&& !StringUtil.isNullOrEmpty(bean.getTitle())) {
			if (t instanceof BaseFragmentActivity) {
				Bundle bundle = new Bundle();
				bundle.putString("id", bean.getId());
				bundle.putString("name", bean.getTitle());
				t.startActivityByProxy("com.cmcc.wificity.police.home.cms.CQJWMesListActivity",bundle);
			}
		} else if (bean.getType() == 0 && !StringUtil.isNullOrEmpty(bean.getId())) {
			// Example: id "42" gives categoryid "42", position 0 and ids ["42"], a one-element
			// list built for this entry alone.
			if (t instanceof BaseFragmentActivity) {
				Bundle bundle = new Bundle();
				bundle.putString("categoryid", bean.getId());
				bundle.putInt("position", 0);
				List<String> list = new ArrayList<String>();
				list.add(bean.getId());
				
				Intent intent = new Intent();
				intent.setClass(e(), CQJWMesDetailsActivity.class);
				IntentUtil.putSerializableExtra(intent, "ids", (Serializable) list);
				intent.putExtras(bundle);
				a(intent);
			}

		} else if (bean.getType() == 3
				&& !StringUtil.isNullOrEmpty(bean.getId())
				&& !StringUtil.isNullOrEmpty(bean.getTitle())) {
			if (t instanceof BaseFragmentActivity) {
				Bundle bundle = new Bundle();
				bundle.putString("StartWidgetUUID", bean.getId());
				bundle.putString("TITLE", bean.getTitle());
				bundle.putString("type", "1");
				t.startActivityByProxy(
						"com.cmcc.wificity.police.home.CQJWWapActivity",
						bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
			}
		}
	}

	/**
	 * Example: entries [{id "a"}, {id "b", children [x, y]}] with cmsId "b" give an adapter over x
	 * and y. The loop never breaks, so if two entries share the id, the later one's children are
	 * used. If no entry matches, beans stays an empty list.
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

		// A matching entry with a null or empty child list lands here too, so the user sees the
		// no-data toast while the list stays hidden from onLoadStart.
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

	/**
	 * Opens a new dialog only when none is showing, so repeated start events do not stack dialogs.
	 * Any exception is logged rather than thrown, so a failed dialog does not stop the load.
	 */
	public final void showProgress() {
		if (progressDialog == null || !progressDialog.isShowing()) {
			try {
				progressDialog = ProgressDialog.show(e(),
						null, "正在加载...");
				// Cancelable, so the user can dismiss the dialog without waiting for the load.
				progressDialog.setCancelable(true);
				progressDialog.show();
			} catch (Exception ex) {
				Log.d(TAG, "progressDialog error", ex);
			}
		}
	}

	/**
	 * Does nothing when the dialog was never created or is already gone, so both the success path
	 * and the cancel path may call it after the user dismissed it.
	 */
	public final void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
}
