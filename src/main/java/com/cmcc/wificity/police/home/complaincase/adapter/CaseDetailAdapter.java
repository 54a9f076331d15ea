/*
 * Renders each feedback record of a case detail as one row, reusing inflated rows through a
 * CaseDetailViewHolder kept in the view's tag. Each row shows labelled feedback time, complaint
 * content, unit, address, postcode, phone and feedback content. Only the row at the last position
 * of items shows the last-item marker.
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
import com.cmcc.wificity.police.home.complaincase.bean.CaseDetailListItem;
import com.cmcc.wificity.police.report.DateUtil;
import com.cylalix.wicity.core.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CaseDetailAdapter extends ArrayAdapter<CaseDetailListItem> {
    private static final String TAG = CaseDetailAdapter.class.getSimpleName();
    Context context;
    LayoutInflater inflater;
    /**
     * Holds the list passed to the constructor, the same one given to ArrayAdapter; getView reads
     * only its size to find the last row.
     */
    List<CaseDetailListItem> items;

    public CaseDetailAdapter(Context context, List<CaseDetailListItem> items) {
        super(context, 0, items);
        this.items = new ArrayList();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CaseDetailViewHolder holder;
        CaseDetailListItem item = getItem(position);
        // Recycled rows already carry their holder in the tag, so findViewById runs only once per
        // inflated row.
        if (convertView != null) {
            holder = (CaseDetailViewHolder) convertView.getTag();
        } else {
            holder = new CaseDetailViewHolder();
            // Inflated with a null parent, so layout params from the layout's root are not applied
            // against the list.
            convertView = this.inflater.inflate(R.layout.casedetailadapter, null);
            holder.feedbackTime = (TextView) convertView.findViewById(R.id.notification_content);
            holder.complaintContent = (TextView) convertView.findViewById(R.id.group_info);
            holder.feedbackUnit = (TextView) convertView.findViewById(R.id.group_leader_name);
            holder.unitAddress = (TextView) convertView.findViewById(R.id.group_leader_mobile);
            holder.unitPostcode = (TextView) convertView.findViewById(R.id.police_name);
            holder.unitPhone = (TextView) convertView.findViewById(R.id.police_mobile);
            holder.feedbackContent = (TextView) convertView.findViewById(R.id.community_name);
            holder.lastItemMarker = (ImageView) convertView.findViewById(R.id.last_item_marker);
            convertView.setTag(holder);
        }
        // An empty or whitespace-only fk_sj shows a dash instead of being passed to
        // DateUtil.formatTimestamp.
        if (!StringUtil.isNullOrWhitespaces(item.getFk_sj())) {
            holder.feedbackTime.setText("反馈时间：" + DateUtil.formatTimestamp(item.getFk_sj()));
        } else {
            holder.feedbackTime.setText("反馈时间：-");
        }
        // The remaining fields are concatenated as they are, so a null value appears as the text
        // "null" after its label.
        holder.complaintContent.setText("投诉内容：" + item.getSslbmc());
        holder.feedbackUnit.setText("反馈单位：" + item.getUnitname());
        holder.unitAddress.setText("反馈单位地址：" + item.getDwdz());
        holder.unitPostcode.setText("反馈单位邮政编码：" + item.getYzbm());
        holder.unitPhone.setText("反馈单位联系电话：" + item.getSh1());
        holder.feedbackContent.setText("反馈内容：" + item.getFk_nr());
        // The marker is reset on every call because rows are recycled. With 3 items only position
        // 2 shows it, and a recycled row that held it is hidden again.
        if (this.items == null || position != this.items.size() - 1) {
            holder.lastItemMarker.setVisibility(View.GONE);
        } else {
            holder.lastItemMarker.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
