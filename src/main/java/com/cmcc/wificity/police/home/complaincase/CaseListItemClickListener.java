/*
 * Turns a tap on a case list row into opening that case's detail by passing the row's bjid to
 * openDetail.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.view.View;
import android.widget.AdapterView;

import com.cmcc.wificity.police.home.complaincase.bean.CaseListItem;

final class CaseListItemClickListener implements AdapterView.OnItemClickListener {
    final CaseListActivity activity;

    CaseListItemClickListener(CaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CaseListItem caseListItem = (CaseListItem) adapterView.getAdapter().getItem(position);
        // Rows with no item or an empty bjid are ignored; a null bjid still passes, because
        // "".equals(null) is false.
        if (caseListItem != null && !"".equals(caseListItem.getBjid())) {
            this.activity.openDetail(caseListItem.getBjid());
        }
    }
}
