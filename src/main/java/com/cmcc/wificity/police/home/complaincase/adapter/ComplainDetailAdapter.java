/*
 * Renders each handling record of a complaint detail as a row with a labelled time and handling
 * status, reusing rows through a ComplainDetailViewHolder stored in the view's tag. The items
 * field mirrors the list given to ArrayAdapter and serves only to put the last-item marker on the
 * final row.
 */
package com.cmcc.wificity.police.home.complaincase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.complaincase.bean.ComplainDetailListItem;

import java.util.ArrayList;
import java.util.List;

public class ComplainDetailAdapter extends ArrayAdapter<ComplainDetailListItem> {
    private static final String TAG = ComplainDetailAdapter.class.getSimpleName();
    Context context;
    LayoutInflater inflater;
    List<ComplainDetailListItem> items;

    public ComplainDetailAdapter(Context context, List<ComplainDetailListItem> items) {
        super(context, 0, items);
        this.items = new ArrayList();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ComplainDetailViewHolder holder;
        ComplainDetailListItem item = getItem(position);
        // Reuses the holder from a recycled row; findViewById runs only when a new row is
        // inflated.
        if (convertView != null) {
            holder = (ComplainDetailViewHolder) convertView.getTag();
        } else {
            holder = new ComplainDetailViewHolder();
            convertView = this.inflater.inflate(R.layout.complaindetailadapter, null);
            holder.handleTime = (TextView) convertView.findViewById(R.id.detail_sj);
            holder.handleStatus = (TextView) convertView.findViewById(R.id.detail_blqk);
            holder.lastItemMarker = (ImageView) convertView.findViewById(R.id.last_item_marker);
            convertView.setTag(holder);
        }
        // The value of getBlrq is shown unformatted, unlike the case detail time, and a null value
        // prints as "null".
        holder.handleTime.setText("时间：" + item.getBlrq());
        holder.handleStatus.setText("办理情况：" + item.getBlqk());
        // Visibility is set on every call because rows are recycled. For 4 items only position 3
        // shows the marker.
        if (this.items == null || position != this.items.size() - 1) {
            holder.lastItemMarker.setVisibility(View.GONE);
        } else {
            holder.lastItemMarker.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
