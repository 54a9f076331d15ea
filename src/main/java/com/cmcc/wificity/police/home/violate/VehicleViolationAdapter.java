/*
 * Binds vehicle violation records to rows of the same search result layout the driver adapter
 * uses, recycling rows through a tag-held view holder. Each row shows time, place, behaviour and
 * score with Chinese labels. A dash replaces any null or empty value, and the time is formatted
 * through DateUtil. Only the row one position below the constructor's count shows the divider.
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
import com.cmcc.wificity.police.bean.Jdcwzxx;
import com.cmcc.wificity.police.report.DateUtil;
import com.cylalix.wicity.core.StringUtil;

import java.util.List;

public class VehicleViolationAdapter extends ArrayAdapter<Jdcwzxx>{
	LayoutInflater inflater;
	Context context;
	/**
	 * Kept apart from the list, so if it differs from the list size the divider falls on another
	 * row or on none.
	 */
	private int count;//列表数据源的大小

	private static final String TAG = VehicleViolationAdapter.class
			.getSimpleName();
	
	public VehicleViolationAdapter(Context context, List<Jdcwzxx> list,int count){
		super(context,0,list);
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.count = count;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VehicleViolationViewHolder holder;
		Jdcwzxx item = getItem(position);
		
		// A recycled row already carries its holder, so findViewById runs only when a row is first
		// inflated.
		if(convertView != null){
			holder = (VehicleViolationViewHolder) convertView.getTag();
		} else {
			holder = new VehicleViolationViewHolder();
			// A null parent means the item root's XML layout params are ignored.
			convertView = inflater.inflate(R.layout.search_page_item, null);
			
			holder.timeView = (TextView)convertView.findViewById(R.id.violate_prompt_time);
			holder.locationView = (TextView)convertView.findViewById(R.id.violate_prompt_location);
			holder.behaviorView = (TextView)convertView.findViewById(R.id.violate_prompt_behavior);
			holder.scoreView = (TextView)convertView.findViewById(R.id.violate_prompt_score);
			holder.dividerView = (ImageView)convertView.findViewById(R.id.divider);
			convertView.setTag(holder);
		}
		
		// The dash check comes first, so DateUtil never receives a null or empty time.
		String time = StringUtil.isNullOrEmpty(item.getWfsj()) ? "-" : DateUtil
				.formatDottedDateTime(item.getWfsj());
		holder.timeView.setText("时间："+time);

		String location =  StringUtil.isNullOrEmpty(item.getWfdd()) ? "-" : item.getWfdd();
		holder.locationView.setText("地点："+location);

		String behavior =  StringUtil.isNullOrEmpty(item.getWfxw()) ? "-" : item.getWfxw();
		holder.behaviorView.setText("行为："+behavior);

		String score = StringUtil.isNullOrEmpty(item.getNcwfjf()) ? "-" : item.getNcwfjf();
		holder.scoreView.setText("记分："+score);
		
		// Example: with count 3, positions 0 and 1 hide the divider and position 2 shows it.
		// Hiding it explicitly matters because recycled rows keep their old visibility.
		if(position == count - 1){
			holder.dividerView.setVisibility(View.VISIBLE);
		} else {
			holder.dividerView.setVisibility(View.GONE);
		}
		
		return convertView;
	}
}
