/*
 * Adapts a list of LocalBean items to rows that show only each item's name.
 */
package com.cmcc.wificity.police.local;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cmcc.wificity.police.R;

import java.util.List;

/**
 * 本地adapter
 */
public final class LocalAdapter extends ArrayAdapter<LocalBean> {

    LayoutInflater inflater;
    Context context;

    public LocalAdapter(Context context, List<LocalBean> list) {
        // Resource id 0 is passed because getView inflates its own row layout instead of relying
        // on the ArrayAdapter default.
        super(context, 0, list);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocalBean item = getItem(position);

        // A recycled row is reused as is, and only its name text is replaced.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.car_list_item, null);
        }

        TextView name = (TextView) convertView.findViewById(R.id.name);

        name.setText(item.getName());
        return convertView;
    }
}
