/*
 * Filing-query form. It holds a filing-number field and a verification-code field, and sends
 * clicks on the button and both layouts to FireActivityCommonView4ClickListener. query checks both
 * inputs and the 18-character length, then records the filing number as type-1 history and the
 * code as type-2 history, with at most 10 entries per type. It then starts BeiAnDetailActivity
 * with both values upper-cased. showHistory lists one type's history newest first, through
 * showHistoryItems and FireActivityCommonView4DialogListener. setBaseFragmentActivity must be
 * called before query.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.pelvirex.plugin.support.v4.app.BaseFragmentActivity;

import java.util.List;

/**
 * 描       述 ：消防行政查询-备案查询
 */
public class FireActivityCommonView4 extends LinearLayout {

	// 上下文环境
	Context context;
	// 父级 Activity
	BaseFragmentActivity activity;
	// 本地查询记录数据库管理
	FireLicenceHistoryDb historyManager;
	
	// 备案号输入框
	EditText caseNoEdit;
	// 验证码输入框
	EditText codeEdit;
	// 类型布局
	private LinearLayout typeOneLayout;
	// 类型布局
	private LinearLayout typeTwoLayout;
	// 查询提交按钮
	private Button queryButton;
	
	public FireActivityCommonView4(Context context) {
		this(context, null);
	}
	
	public FireActivityCommonView4(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// This is the same history store FireActivityCommonView uses for type 0, so the three
		// types share one database.
		this.historyManager = FireLicenceHistoryDb.getInstance();
		
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.activity_common_view_four, this);
		
		// 输入框 - 备案号
		caseNoEdit = (EditText) findViewById(R.id.firelicence_query_card);
		// 输入框 - 验证码
		codeEdit = (EditText) findViewById(R.id.firelicence_query_card_code);
		// 提交按钮
		queryButton = (Button) findViewById(R.id.firelicence_query_button);
		// 类型布局1
		typeOneLayout = (LinearLayout) findViewById(R.id.input_id_choose);
		// 类型布局2
		typeTwoLayout = (LinearLayout) findViewById(R.id.firelicence_code_layout);
		
		// 查询-事件监听
		queryButton.setOnClickListener(clickListener);
		typeOneLayout.setOnClickListener(clickListener);
		typeTwoLayout.setOnClickListener(clickListener);
	}
	
	/**
	 * <p>点击事件响应函数，进行查询界面各项点击事件的处理</p>
	 */
	private OnClickListener clickListener = new FireActivityCommonView4ClickListener(this);
	
	/**
	 * <p>校验备案号和验证码，保存查询记录后打开备案查询详情界面</p>
	 */
	void query() {
		String caseNo = caseNoEdit.getText().toString();
		String code = codeEdit.getText().toString();
		// Order of checks: empty filing number, then empty code, then a filing number of exactly
		// 18 characters. For example, 17 characters gives "备案号错误！" and nothing is saved.
		if (TextUtils.isEmpty(caseNo)) {
			Toast.makeText(context, "备案号不能为空！", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(code)) {
			Toast.makeText(context, "验证码不能为空！", Toast.LENGTH_SHORT).show();
		} else {
			if (caseNo.length() == 18) {
				// 类型 1 保存备案号，类型 2 保存验证码
				for (int type = 1; type < 3; type++) {
					List<FireLicenceHistory> records = historyManager.queryByType(type);
					String content;
					if (type == 1) {
						content = caseNo.toUpperCase();
					} else if (type == 2) {
						content = code.toUpperCase();
					} else {
						content = "";
					}
					boolean isNew = true;
					for (int i = 0; i < records.size(); i++) {
						// Entries are stored upper-cased and compared ignoring case, so typing
						// "ab" when "AB" is stored adds nothing.
						if (content.equalsIgnoreCase(records.get(i).getContent())) {
							isNew = false;
							break;
						}
					}
					if (isNew) {
						FireLicenceHistory history = new FireLicenceHistory();
						history.setContent(content.toUpperCase());
						history.setType(type);
						historyManager.insert(history);
					}
					// 最多保留 10 条记录，超出时删除最早的一条
					if (historyManager.countByType(type) > 10) {
						historyManager.delete(records.get(0));
					}
				}
				Intent intent = new Intent();
				intent.setClass(context, BeiAnDetailActivity.class);
				// BeiAnDetailActivity upper-cases these again when it builds its request; the
				// values are unchanged by that.
				intent.putExtra("BEIAN_BABH", caseNo.toUpperCase());
				intent.putExtra("BEIAN_YZM", code.toUpperCase());
				activity.startActivity(intent);
				return;
			}
			Toast.makeText(context, "备案号错误！", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * <p>获取历史查询条件，倒序后显示</p>
	 * @param type 区分备案号或者验证码
	 */
	void showHistory(int type) {
		List<FireLicenceHistory> records = historyManager.queryByType(type);
		int historyLength = records.size();
		String[] items = new String[historyLength];
		for (int i = 0; i < historyLength; i++) {
			// Newest first, assuming the store returns entries oldest first. For example, [x, y]
			// is shown as [Y, X].
			items[i] = records.get(historyLength - i - 1).getContent().toUpperCase();
		}
		if (items.length != 0) {
			if (type == 1) {
				showHistoryItems(items, type);
			} else {
				showHistoryItems(items, type);
			}
		} else {
			Toast.makeText(context, "没有历史记录！", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * <p>显示历史查询条件</p>
	 * @param data 显示内容列
	 * @param flag 区分备案号或者验证码
	 */
	final void showHistoryItems(String[] data, int flag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// The listener receives the type flag and the array, so it can tell which field the picked
		// entry belongs to.
		builder.setItems(data, new FireActivityCommonView4DialogListener(this, flag, data));
		builder.show();
	}
	
	public BaseFragmentActivity getBaseFragmentActivity() {
		return activity;
	}
	
	public void setBaseFragmentActivity(BaseFragmentActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * <p>设置视图控件的值-查询界面</p>
	 * @param delFlag 是否清空输入框
	 */
	public void setView(boolean delFlag) {
		// Passing false leaves both fields as they are.
		if (delFlag) {
			this.caseNoEdit.setText("");
			this.codeEdit.setText("");
		}
	}
	
}
