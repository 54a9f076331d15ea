/*
 * Opens the detail screen for a tapped list row, using the record's Spwh as the key.
 */
package com.cmcc.wificity.police.home.household;

import android.view.View;
import android.widget.AdapterView;

import com.cmcc.wificity.police.bean.Hkbljd;

final class HouseHoldListItemClickListener implements AdapterView.OnItemClickListener {
	private final HouseHoldListActivity activity;

    HouseHoldListItemClickListener(HouseHoldListActivity activity) {
        this.activity = activity;
    }
    
    @Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	// Reads the item from the adapter, so the position maps to whatever row the list currently
    	// shows.
    	Hkbljd data = (Hkbljd) parent.getAdapter().getItem(position);
		// Only an empty Spwh is skipped; a null Spwh passes this check and is still handed to
		// openDetail.
		if(data != null && !"".equals(data.getSpwh())) {
			this.activity.openDetail(data.getSpwh());
		}
	}
}
