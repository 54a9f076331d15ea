/*
 * Area picker screen. onCreate loads parallel name and value arrays from resources and shows them
 * through FireLicenceAreaAdapter. A tap returns the chosen area's name and value to the caller
 * with result code 1, then closes the screen.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.views.MarqueeTextView;

/**
 * <p>
 * 模块 : 消防行政查询
 * </p>
 * <p>
 * 功能 : 查询区县列表
 * </p>
 * <p>
 * 使用 : 区县选择
 * </p>
 */
public class FireLicenceAreaActivity extends WicityBaseActivity implements
		AdapterView.OnItemClickListener {

	String[] areaNames;
	private String[] areaValues;
	private ListView areaList;
	private FireLicenceAreaAdapter areaAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除 Title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature must run before setContentView, or Android throws.
		setContentView(R.layout.firelicence_area_act);
		TextView titleText = (MarqueeTextView) findViewById(R.id.title_centertext);
		titleText.setText("消防行政许可业务");
		Button closeButton = (Button) findViewById(R.id.title_rightbutton);
		closeButton.setVisibility(View.VISIBLE);
		closeButton.setOnClickListener(new FireLicenceAreaCloseListener(this));
		// The two arrays are read by the same position in onItemClick, so they must have the same
		// length and order.
		areaNames = getResources().getStringArray(R.array.fire_licence_areas);
		areaValues = getResources()
				.getStringArray(R.array.fire_licence_values);
		areaList = (ListView) findViewById(R.id.firelicence_areaList);
		areaAdapter = new FireLicenceAreaAdapter(this, this.getActivity());
		areaList.setAdapter(areaAdapter);
		areaList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		final Intent intent = new Intent();
		intent.putExtra("area", areaNames[position]);
		intent.putExtra("area_value", areaValues[position]);
		// The result code is 1, not RESULT_OK (-1), so the caller must test for 1. The result
		// carries the extras "area" and "area_value".
		getActivity().setResult(1, intent);
		this.finish();
	}

}
