/*
 * Renders each Hkbljd record as a row showing the Sqrxm value and a labelled Slsj date in compact
 * format. A recycled view is reused when the list supplies one. No holder is cached, so both
 * TextViews are looked up again on every call.
 */
package com.cmcc.wificity.police.home.household;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.bean.Hkbljd;
import com.cmcc.wificity.police.report.DateUtil;
import com.cylalix.wicity.core.StringUtil;

import java.util.List;

public class HouseHoldListAdapter extends ArrayAdapter<Hkbljd> {
	@SuppressWarnings("unused")
	private static final String TAG = HouseHoldListAdapter.class.getSimpleName();
	Context context;
	LayoutInflater inflater;
	
	public HouseHoldListAdapter(Context context, List<Hkbljd> objects) {
		super(context, 0, objects);
		inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Hkbljd data = getItem(position);
		// Only a null convertView triggers inflation. A recycled row keeps its layout, and both of
		// its texts are overwritten below, so no value from a previous row survives.
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.hkbljd_dir_addition_item, null);
		}
		
		TextView nameView = (TextView)convertView.findViewById(R.id.tv_item_name);
		TextView timeView = (TextView)convertView.findViewById(R.id.tv_item_date);
		
		if(!StringUtil.isNullOrEmpty(data.getSqrxm())) {
			nameView.setText(data.getSqrxm());
		} else {
			nameView.setText("-");
		}
		
		if(!StringUtil.isNullOrEmpty(data.getSlsj())) {
			// Formatting runs only for non-empty Slsj values, so this code never passes
			// DateUtil.formatCompactDate a null or empty string.
			timeView.setText("受理时间：" + DateUtil.formatCompactDate(data.getSlsj()));
		} else {
			timeView.setText("受理时间：" + "-");
		}
		
		return convertView;
	}
}
