/*
 * Search form for the licence queries. It inflates its layout and routes area, year, card-field
 * and query-button clicks to FireActivityCommonViewClickListener. It holds the chosen area, year,
 * card number and the index/typeIndex pair as package fields that the listeners and query share.
 * showYearPicker and getHistory open dialogs whose listeners receive this view. query checks the
 * inputs and records the card number as type-0 history in FireLicenceHistoryDb, keeping at most 10
 * entries. It then starts FireLicenceDetailActivity through activity, so setBaseFragmentActivity
 * must be called first.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.views.MyDatePicker;
import com.pelvirex.plugin.support.v4.app.BaseFragmentActivity;

import java.util.Calendar;
import java.util.List;

/**
 * <p> 模块 : 消防行政查询 </p>
 * <p> 功能 : 消防行政查询界面的查询模板界面定义 </p>
 * <p> 使用 : 查询模板界面 </p>
 */
public class FireActivityCommonView extends LinearLayout {
	
	// 上下文环境
	Context context;
	// 父级 Activity
	BaseFragmentActivity activity;
	// 本地查询记录数据库管理
	FireLicenceHistoryDb historyManager;
	
	// 查询条件选择项-地区的布局
	private LinearLayout areaLayout;
	// 查询条件选择项-年份的布局
	private LinearLayout yearLayout;
	// 查询条件选择项-地区的TextView
	private TextView areaText;
	// 查询条件选择项-年份的TextView
	TextView yearText;
	// 查询条件输入框
	EditText cardEdit;
	// 查询条件提交按钮
	private Button queryButton;
	// 查询记录的输入框布局
	private LinearLayout cardLayout;
	
	// 输入框里的输入文字
	String cardNumber;
	// 选择的年份
	String year;
	// 选择的地区名称
	String area;
	// 查询类别的基础索引
	int index = 0;
	// 查询类别的偏移索引
	int typeIndex = 0;
	private String category;
	
	/**
	 * <p>构造函数 自定义生成子类实例</p>
	 * @param context 上下文环境
	 * @param index 查询类别的基础索引
	 */
	public FireActivityCommonView(Context context, int index) {
		// The delegated constructor runs to completion first, so index is still 0 while the layout
		// is inflated and the listeners are attached.
		this(context, null);
		this.index = index;
	}
	
	public FireActivityCommonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The same FireLicenceHistoryDb instance is shared with FireActivityCommonView4, which
		// stores its entries under types 1 and 2.
		historyManager = FireLicenceHistoryDb.getInstance();
		final LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.activity_common_view, this);
		areaLayout = (LinearLayout) findViewById(R.id.firelicence_query_area);
		yearLayout = (LinearLayout) findViewById(R.id.firebeian_basj_text);
		areaText = (TextView) findViewById(R.id.firelicence_query_areatext);
		yearText = (TextView) findViewById(R.id.firelicence_query_yeartext);
		cardEdit = (EditText) findViewById(R.id.firelicence_query_card);
		queryButton = (Button) findViewById(R.id.firelicence_query_button);
		cardLayout = (LinearLayout) findViewById(R.id.firelicence_card_layout);
		areaLayout.setOnClickListener(clickListener);
		yearLayout.setOnClickListener(clickListener);
		queryButton.setOnClickListener(clickListener);
		cardLayout.setOnClickListener(clickListener);
	}
	
	/**
	 * Java field initializers run right after super() and before the constructor body, so this
	 * listener already exists when the constructor registers it, even though it is declared below.
	 */
	private OnClickListener clickListener = new FireActivityCommonViewClickListener(this);
	
	/**
	 * <p>弹出申报年限选择对话框</p>
	 */
	void showYearPicker() {
		Calendar calendar = Calendar.getInstance();
		View dialogView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.date_picker_dialog2, null);
		MyDatePicker picker = (MyDatePicker) dialogView.findViewById(R.id.datePicker);
		// The current calendar year is passed to the picker. The chosen value comes back through
		// FireDatePickerListener, which gets both this view and the picker.
		picker.init(calendar.get(Calendar.YEAR), null);
		new AlertDialog.Builder(context).setTitle("请选择申报年限").setView(dialogView)
				.setPositiveButton("确定", new FireDatePickerListener(this, picker))
				.setNegativeButton("取消", null).show();
	}
	
	/**
	 * <p>校验查询条件，保存查询记录后打开查询结果界面</p>
	 */
	void query() {
		// Checks run in order: card number, then area, then year. The first one that fails shows
		// its toast, and nothing is saved or started.
		cardNumber = cardEdit.getText().toString();
		if (TextUtils.isEmpty(cardNumber)) {
			Toast.makeText(context, "证件号不能为空！", Toast.LENGTH_SHORT).show();
		} else if (area != null && !area.equals("")) {
			if (year != null && !year.equals("")) {
				// records is read before the insert below. That means records.get(0) later is the
				// first entry of this earlier list, while countByType already includes the new
				// row.
				final List<FireLicenceHistory> records = historyManager.queryByType(0);
				boolean isNew = true;
				for (int i = 0; i < records.size(); i++) {
					// The match is case-sensitive, so "ab1" and "AB1" become two separate history
					// entries.
					if (cardNumber.equals(records.get(i).getContent())) {
						isNew = false;
						break;
					}
				}
				if (isNew) {
					FireLicenceHistory history = new FireLicenceHistory();
					history.setContent(cardNumber);
					history.setType(0);
					historyManager.insert(history);
				}
				// 最多保留 10 条记录，超出时删除最早的一条
				if (historyManager.countByType(0) > 10) {
					historyManager.delete(records.get(0));
				}
				Intent intent = new Intent();
				intent.setClass(context, FireLicenceDetailActivity.class);
				// Extras are passed as strings. FIRE_INDEX carries the sum as text, for example
				// "1".
				intent.putExtra("FIRE_INDEX", String.valueOf(typeIndex + index));
				intent.putExtra("FIRE_YEAR", year);
				intent.putExtra("FIRE_AREA", area);
				intent.putExtra("FIRE_CARD", cardNumber);
				// activity must have been set through setBaseFragmentActivity, or this throws
				// NullPointerException.
				activity.startActivity(intent);
				return;
			}
			// This is reached only when an area is chosen but year is null or empty.
			Toast.makeText(context, "请选择申报年限！", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, "请选择您的区县！", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * <p>输入框获取焦点后，获取历史记录的函数</p>
	 */
	final void getHistory() {
		final List<FireLicenceHistory> records = historyManager.queryByType(0);
		// 倒序排列，最新的记录在前
		final int historyLength = records.size();
		final String[] items = new String[historyLength];
		for (int i = 0; i < historyLength; ++i) {
			// Reads the list back to front and upper-cases each entry. For example, stored [a, b,
			// c] is shown as [C, B, A].
			items[i] = records.get(historyLength - i - 1).getContent().toUpperCase();
		}
		if (items.length != 0) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setItems(items, new FireCardHistoryListener(this, items));
			builder.show();
		} else {
			Toast.makeText(context, "没有历史记录！", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * <p>设置视图控件的值-查询界面</p>
	 * @param areaValue 地区代码
	 * @param area 地区名称
	 * @param isWithFix 是否清空已选的查询条件
	 */
	public final void setSelection(int typeIndex, String area, String areaValue,
			boolean isWithFix) {
		// When isWithFix is true, the area label shows the placeholder but this.area still takes
		// the argument. query's area check therefore follows the argument, not the label.
		this.typeIndex = typeIndex;
		if (isWithFix) {
			areaText.setText("请选择");
			yearText.setText("请选择");
			cardEdit.setText("");
			this.year = "";
			this.cardNumber = "";
		} else {
			areaText.setText(area);
		}
		this.area = area;
		// The areaValue argument goes to category; query() does not read it.
		this.category = areaValue;
	}
	
	public BaseFragmentActivity getBaseFragmentActivity() {
		return activity;
	}
	
	public void setBaseFragmentActivity(BaseFragmentActivity activity) {
		this.activity = activity;
	}
	
}
