/*
 * Copies the tapped history entry into plateNumberInput; the list must be the one the dialog
 * shows, so that which matches its index.
 */
package com.cmcc.wificity.police.home.car;

import android.content.DialogInterface;

import java.util.List;

class CarQueryCphHistoryChoiceListener implements DialogInterface.OnClickListener {
    final CarQueryCphActivity cphActivity;
    private final List historyList;

    CarQueryCphHistoryChoiceListener(CarQueryCphActivity activity, List list) {
        cphActivity = activity;
        historyList = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        cphActivity.plateNumberInput.setText((CharSequence) historyList.get(which));
        // Moves the cursor to the end of the inserted text.
        cphActivity.plateNumberInput.setSelection(cphActivity.plateNumberInput.getText().toString().length());
    }
}
