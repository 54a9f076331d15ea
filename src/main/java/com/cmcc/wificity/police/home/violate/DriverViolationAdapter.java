/*
 * Binds driver violation records to rows of the search result layout, recycling rows through a
 * view holder kept in each row's tag. Each row shows time, place, behaviour and score with Chinese
 * labels. A dash replaces any null or empty value, and the time is reformatted through DateUtil
 * before display. The divider is shown only on the row at the position one below the count given
 * to the constructor.
 */
package com.cmcc.wificity.police.home.violate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.bean.Jsrwzxx;
import com.cmcc.wificity.police.report.DateUtil;
import com.cylalix.wicity.core.StringUtil;

import java.util.List;

public class DriverViolationAdapter extends ArrayAdapter<Jsrwzxx> {
	LayoutInflater inflater;
	Context context;
	/**
	 * Set separately from the list, so if it differs from the list size the divider lands on
	 * another row or on none.
	 */
	private int count;//列表数据源的大小

	private static final String TAG = DriverViolationAdapter.class
			.getSimpleName();
	
	public DriverViolationAdapter(Context context, List<Jsrwzxx> list,int count){
		super(context,0,list);
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.count = count;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DriverViolationViewHolder holder;
		Jsrwzxx item = getItem(position);

		// A recycled row already holds its holder in the tag, so the lookups by id run only once
		// per inflated row.
		if(convertView != null){
			holder = (DriverViolationViewHolder) convertView.getTag();
		} else {
			holder = new DriverViolationViewHolder();
			// Inflated with a null parent, so the layout params declared on the item's root
			// element are not applied.
			convertView = inflater.inflate(R.layout.search_page_item, null);
			
			holder.timeView = (TextView)convertView.findViewById(R.id.violate_prompt_time);
			holder.locationView = (TextView)convertView.findViewById(R.id.violate_prompt_location);
			holder.behaviorView = (TextView)convertView.findViewById(R.id.violate_prompt_behavior);
			holder.scoreView = (TextView)convertView.findViewById(R.id.violate_prompt_score);
			holder.dividerView = (ImageView)convertView.findViewById(R.id.divider);
			convertView.setTag(holder);
		}
		
		// The dash check runs before formatting, so DateUtil is never called with a null or empty
		// time.
		String time = StringUtil.isNullOrEmpty(item.getWfsj()) ? "-" : DateUtil
				.formatDottedDateTime(item.getWfsj());
		holder.timeView.setText("时间："+time);
		
		String location = StringUtil.isNullOrEmpty(item.getWfdd()) ? "-" : item
				.getWfdd();
		holder.locationView.setText("地点："+location);

		String behavior = StringUtil.isNullOrEmpty(item.getWfxw()) ? "-" : item
				.getWfxw();
		holder.behaviorView.setText("行为："+behavior);
		
		String score = StringUtil.isNullOrEmpty(item.getNcwfjf()) ? "-" : item
				.getNcwfjf();
		holder.scoreView.setText("记分："+score);
		
		// Example: with count 5, only position 4 shows the divider. The else branch is needed
		// because a recycled row may still have it visible.
		if(position == count - 1){
			holder.dividerView.setVisibility(View.VISIBLE);
		} else {
			holder.dividerView.setVisibility(View.GONE);
		}

		return convertView;
	}
}
