/*
 * Renders a list of LocalCMSBean items as rows that show only each bean's title. Each row layout
 * is inflated once and then reused through a ViewHolder kept in the view's tag.
 */
package com.cmcc.wificity.police.home.cms.local.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.cms.localcms.bean.LocalCMSBean;

import java.util.List;

/**
 * 本地数据的adapter类
 */
public final class LocalCmsAdapter extends ArrayAdapter<LocalCMSBean> {
	LayoutInflater inflater;
	Context context;

	public LocalCmsAdapter(Context context, List<LocalCMSBean> data) {
		// Passing 0 as the layout resource does not affect rows, because getView below inflates
		// its own layout.
		super(context, 0, data);
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public final View getView(int position, View contentView, ViewGroup group) {
		LocalCMSBean item = getItem(position);

		ViewHolder holder;
		if (contentView != null) {
			// A recycled row already carries the holder set when it was first inflated, so
			// findViewById runs once per row view rather than on every scroll.
			holder = (ViewHolder) contentView.getTag();
		} else {
			holder = new ViewHolder();
			contentView = inflater.inflate(R.layout.cms_local_model_list_item,
					null);
			holder.title = (TextView) contentView.findViewById(R.id.local_title);
			contentView.setTag(holder);
		}

		holder.title.setText(item.getTitle());
		return contentView;
	}
}
