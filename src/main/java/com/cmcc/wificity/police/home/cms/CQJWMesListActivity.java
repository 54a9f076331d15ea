/*
 * Hosts a CQJWMesActivityCommonView for the category given by the Intent extras name and id. A
 * missing or blank id shows a toast and closes the screen at once. Otherwise the title bar and
 * back button are set up and the list is told to load.
 */
package com.cmcc.wificity.police.home.cms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cylalix.wicity.core.StringUtil;

public class CQJWMesListActivity extends WicityBaseActivity {

	@SuppressWarnings("unused")
	private static final String            CLASS_NAME = CQJWMesListActivity.class
			.getSimpleName();

	private Context                        context;
	private String                         title;
	private CQJWMesActivityCommonView      listView;
	private String                         categoryId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.cms_news_list_activity);
		context = getActivity();
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		title = extras.getString("name");
		categoryId = extras.getString("id");
		// An absent or empty name falls back to the meslist_title string.
		if (title == null || "".equals(title)) {
			title = getText(R.string.meslist_title).toString();
		}
		// Whitespace-only ids count as missing here, a stricter test than the view's own empty
		// check.
		if (StringUtil.isNullOrWhitespaces(categoryId)) {
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			MarqueeTextView titleBarTv = (MarqueeTextView) findViewById(R.id.main_title_txt);
			titleBarTv.setText(title);
			Button backButton = (Button) findViewById(R.id.main_fh);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new ListFinishListener(this));

			listView = (CQJWMesActivityCommonView) findViewById(R.id.news_list_activity);
			// Must come before loadCategory, since item taps start the detail screen through this
			// activity.
			listView.setBaseFragmentActivity(this);
			listView.loadCategory(categoryId);
		}
	}
}
