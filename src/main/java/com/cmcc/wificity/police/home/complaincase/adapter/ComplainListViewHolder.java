/*
 * Caches the three text views of one complaint list row for reuse through its tag.
 */
package com.cmcc.wificity.police.home.complaincase.adapter;

import android.widget.TextView;

final class ComplainListViewHolder {
    TextView complainTime;
    TextView complainType;
    TextView unitName;

    ComplainListViewHolder() {
    }
}
