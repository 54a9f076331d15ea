/*
 * Renders each complaint summary as a row showing the getJsdwmc, getXfsj and getXflxmc values in
 * three text views, reusing rows through a ComplainListViewHolder kept in the tag. Unlike the
 * detail adapters, it keeps no items field and has no last-row marker; its data comes from
 * ArrayAdapter's getItem.
 */
package com.cmcc.wificity.police.home.complaincase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.complaincase.bean.ComplainListItem;

import java.util.List;

public class ComplainListAdapter extends ArrayAdapter<ComplainListItem> {
    private static final String TAG = ComplainListAdapter.class.getSimpleName();
    Context context;
    LayoutInflater inflater;

    public ComplainListAdapter(Context context, List<ComplainListItem> items) {
        super(context, 0, items);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ComplainListViewHolder holder;
        ComplainListItem item = getItem(position);
        // A recycled row carries its holder, so the three findViewById lookups run only for newly
        // inflated rows.
        if (convertView != null) {
            holder = (ComplainListViewHolder) convertView.getTag();
        } else {
            holder = new ComplainListViewHolder();
            convertView = this.inflater.inflate(R.layout.complaintlistadapter, null);
            holder.unitName = (TextView) convertView.findViewById(R.id.unit_name);
            holder.complainTime = (TextView) convertView.findViewById(R.id.complain_time);
            holder.complainType = (TextView) convertView.findViewById(R.id.complain_type);
            convertView.setTag(holder);
        }
        // Values are set without labels. Every field is rewritten on each call, so a recycled row
        // shows no data from its previous item.
        holder.unitName.setText(item.getJsdwmc());
        holder.complainTime.setText(item.getXfsj());
        holder.complainType.setText(item.getXflxmc());
        return convertView;
    }
}
