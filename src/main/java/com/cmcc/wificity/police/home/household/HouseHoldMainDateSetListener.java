package com.cmcc.wificity.police.home.household;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class HouseHoldMainDateSetListener implements DatePickerDialog.OnDateSetListener {
    final HouseHoldMainActivity activity;

    HouseHoldMainDateSetListener(HouseHoldMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.calendar.set(1, year);
        activity.calendar.set(2, monthOfYear);
        activity.calendar.set(5, dayOfMonth);
        activity.updateDate();
    }
}
