/*
 * Holds the time, status and marker views of one complaint detail row for reuse through its tag.
 */
package com.cmcc.wificity.police.home.complaincase.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ComplainDetailViewHolder {
    TextView handleStatus;
    TextView handleTime;
    ImageView lastItemMarker;

    ComplainDetailViewHolder() {
    }
}
