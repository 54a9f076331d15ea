/*
 * Collects an id card number, and on the second tab also a query code, then opens the matching
 * results screen. Tab 0 validates the id card and starts ComplainListActivity with "sfzh". Tab 1
 * also needs a four-character code and starts CaseDetailActivity with "sfzh" and "cxbm". Accepted
 * values are saved through HistoryManager, and the two history methods show saved entries in a
 * dialog whose selection listener holds this activity. The starting tab comes from the "index"
 * extra.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.db.HistoryManager;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.report.IdCardChecker;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cylalix.wicity.core.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ComplainAndCaseActivity extends WicityBaseActivity implements
		View.OnClickListener {
	private Context context;
	private String title = "";
	private MarqueeTextView titleView;
	private Button submitButton;
	private TextView tabComplain;
	private TextView tabCase;
	private int currentTab = 0;
	EditText idCardInput;
	EditText codeInput;
	private LinearLayout caseLayout;

	// 默认打开的tab
	private int initialTab = 0;

	/**
	 * The first switch sets the title and shows the query code container only for tab 1. The
	 * second swaps the highlighted background and text color between the two tabs. An index other
	 * than 0 or 1 still becomes currentTab but changes no view.
	 */
	private void selectTab(int index) {
		currentTab = index;
		currentTab = index;
		switch (index) {
		case 0:
			titleView.setText("信访查询");
			caseLayout.setVisibility(View.GONE);
			break;
		case 1:
			titleView.setText("案事件查询");
			caseLayout.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		switch (index) {
		case 0:
			tabComplain.setBackgroundResource(R.drawable.complain_up);
			tabComplain.setTextColor(Color.BLACK);
			tabCase.setBackgroundResource(R.drawable.case_down);
			tabCase.setTextColor(Color.WHITE);
			// setBackgroundResource can replace a view's padding with the drawable's own, so the
			// padding is set again after each background change.
			tabComplain.setPadding(3, 3, 3, 3);
			tabCase.setPadding(3, 3, 3, 3);
			break;
		case 1:
			tabCase.setBackgroundResource(R.drawable.complain_up);
			tabCase.setTextColor(Color.BLACK);
			tabComplain.setBackgroundResource(R.drawable.case_down);
			tabComplain.setTextColor(Color.WHITE);
			tabComplain.setPadding(3, 3, 3, 3);
			tabCase.setPadding(3, 3, 3, 3);
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the saved id cards; when there are none, or the list is null, only a toast is shown.
	 * The listener gets the same list the items array was copied from, so a clicked index matches
	 * a list position.
	 */
	protected final void showIdCardHistory() {
		List<String> idCardHistory = new ArrayList<String>();
		idCardHistory = HistoryManager.getInstance(context)
				.getIdCardHistory();
		if (idCardHistory != null && idCardHistory.size() > 0) {
			String[] items = idCardHistory
					.toArray(new String[idCardHistory.size()]);
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					getActivity());
			alertDialog
					.setItems(items, new ComplainAndCaseIdCardSelectListener(this, idCardHistory))
					.show();
		} else {
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}

	}

	protected final void showCaseCodeHistory() {
		List<String> caseCodeHistory = new ArrayList<String>();
		caseCodeHistory = HistoryManager.getInstance(context).getCaseCodeHistory();
		if (caseCodeHistory != null && caseCodeHistory.size() > 0) {
			String[] items = caseCodeHistory.toArray(new String[caseCodeHistory
					.size()]);
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					getActivity());
			alertDialog
					.setItems(items, new ComplainAndCaseCaseCodeSelectListener(this, caseCodeHistory))
					.show();
		} else {
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Checks run in order: the id card must be 15 or 18 characters, then IdCardChecker on the
	 * upper-cased value must return 0. For example, a 17-character entry fails the length check
	 * and the checker never runs. On the case tab a bad code returns early, before the id card is
	 * saved, so nothing is written to history.
	 */
	protected final void submitQuery() {
		String target;
		Bundle bundle;
		if (StringUtil.isNullOrWhitespaces(idCardInput.getText().toString())
				|| (idCardInput.getText().toString().length() != 18 && idCardInput
						.getText().toString().length() != 15)) {
			Toast.makeText(context, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
		} else if ((new IdCardChecker(idCardInput.getText().toString()
				.toUpperCase())).check() != 0) {
			Toast.makeText(context, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
		} else {
			bundle = new Bundle();
			bundle.putString("sfzh", idCardInput.getText().toString()
					.toUpperCase());
			if (currentTab == 0) {
				target = "com.cmcc.wificity.police.home.complaincase.ComplainListActivity";
			} else {
				// The code must be exactly four characters. "ab1" fails, while "ab12" passes and
				// is sent and saved as "AB12".
				if (StringUtil.isNullOrWhitespaces(codeInput.getText().toString())
						|| codeInput.getText().toString().length() != 4) {
					Toast.makeText(context, "请输入正确的查询编号",
							Toast.LENGTH_SHORT).show();
					return;
				} else {
					bundle.putString("cxbm", codeInput.getText().toString()
							.toUpperCase());
					target = "com.cmcc.wificity.police.home.complaincase.CaseDetailActivity";
					String caseCodeHis = codeInput.getText().toString()
							.toUpperCase();
					if (!StringUtil.isNullOrEmpty(caseCodeHis)
							&& !StringUtil.isNullOrWhitespaces(caseCodeHis)) {
						HistoryManager.getInstance(context).saveCaseCode(
								caseCodeHis);
					}
				}

			}
			// Saved for both tabs, after all checks have passed and just before the next screen
			// opens.
			String idCardHis = idCardInput.getText().toString().toUpperCase();
			if (!StringUtil.isNullOrEmpty(idCardHis)
					&& !StringUtil.isNullOrWhitespaces(idCardHis)) {
				HistoryManager.getInstance(context).saveIdCard(idCardHis);
			}

			startActivityByProxy(target, bundle);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.case_inquiry_complain_tab:
			selectTab(0);

			break;
		case R.id.case_inquiry_case_tab:
			selectTab(1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		setContentView(R.layout.complain_and_case_layout);
		title = getIntent().getStringExtra("name");
		// A blank "name" extra falls back to a string resource. selectTab at the end overwrites
		// this title for index 0 or 1, so it stays visible only for other index values.
		if (StringUtil.isNullOrWhitespaces(title)) {
			title = this.getResources().getString(
					R.string.complain_inquiry_title);
		}
		this.initialTab = getIntent().getIntExtra("index", 0);

		titleView = (MarqueeTextView) this.findViewById(R.id.head_text_text);
		titleView.setText(title);

		Button btnBack = (Button) this.findViewById(R.id.head_left_back);
		btnBack.setVisibility(View.VISIBLE);
		btnBack.setOnClickListener(new ComplainAndCaseBackListener(this));

		submitButton = (Button) this
				.findViewById(R.id.complain_inquiry_button_query);
		submitButton.setOnClickListener(new ComplainAndCaseSubmitListener(this));
		tabComplain = (TextView) this
				.findViewById(R.id.case_inquiry_complain_tab);
		tabCase = (TextView) this.findViewById(R.id.case_inquiry_case_tab);
		tabComplain.setText("信访查询");
		tabCase.setText("案事件查询");
		tabComplain.setOnClickListener(this);
		tabCase.setOnClickListener(this);
		idCardInput = (EditText) this
				.findViewById(R.id.complain_inquiry_id_card);
		codeInput = (EditText) this
				.findViewById(R.id.complain_inquiry_query_code);
		caseLayout = (LinearLayout) this
				.findViewById(R.id.case_inquiry_query_code_container);
		this.findViewById(R.id.complain_inquiry_button_reset)
				.setOnClickListener(new ComplainAndCaseCaseCodeHistoryListener(this));
		this.findViewById(R.id.complain_inquiry_query_history)
				.setOnClickListener(new ComplainAndCaseIdCardHistoryListener(this));
		selectTab(initialTab);

	}
}
