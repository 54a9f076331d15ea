/*
 * Applies a choice from the plate-type dialog. The index is stored for preselection, the label
 * from car_conditions goes to plateTypeText, and the code at the same index of car_conditions_code
 * goes to plateTypeCode.
 */
package com.cmcc.wificity.police.home.car;

import android.content.DialogInterface;

import com.cmcc.wificity.police.R;

final class CarQueryCphTypeChoiceListener implements DialogInterface.OnClickListener {
    final CarQueryCphActivity cphActivity;

    CarQueryCphTypeChoiceListener(CarQueryCphActivity activity) {
        this.cphActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        cphActivity.plateTypeIndex = which;
        dialog.dismiss();

        String plateTypeName = cphActivity.getResources().getStringArray(R.array.car_conditions)[which];
        cphActivity.plateTypeText.setText(plateTypeName);

        // Both arrays are read at the same index, so their entries must be listed in the same
        // order.
        String plateTypeCode = cphActivity.getResources().getStringArray(R.array.car_conditions_code)[which];
        cphActivity.plateTypeCode = plateTypeCode;
    }
}
