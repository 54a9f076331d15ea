/*
 * List adapter that shows one text row for each entry of the activity's areaNames array, so the
 * row count follows that array's length.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.wificity.police.R;

/**
 * "消防行政审批
 * -登记地点"界面中包含的adapter
 */
final class FireLicenceAreaAdapter extends BaseAdapter {
	final FireLicenceAreaActivity activity;
	private LayoutInflater inflater;
	
	FireLicenceAreaAdapter(FireLicenceAreaActivity activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		return activity.areaNames.length;
	}

	@Override
	public final Object getItem(int position) {
		// Returns the position itself rather than the name, so callers look the name up in
		// areaNames by index.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		TextView textView;
		// A row is inflated only when none is recycled. The TextView is kept in the view's tag so
		// reused rows skip findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_item_common_sub_item, null);
			textView = (TextView) convertView.findViewById(R.id.text_sub_item);
			convertView.setTag(textView);
		}else {
			textView = (TextView) convertView.getTag();
		}
		
		textView.setText(activity.areaNames[position]);		
		return convertView;
	}
}
