/*
 * Copies the date picked in the dialog into the activity's shared calendar, then calls updateDate
 * so the activity can refresh from it.
 */
package com.cmcc.wificity.police.home.household;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

final class HouseHoldMainDateSetListener implements DatePickerDialog.OnDateSetListener {
    final HouseHoldMainActivity activity;

    HouseHoldMainDateSetListener(HouseHoldMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged. For example,
        // March arrives as 2 and is stored as 2.
        activity.calendar.set(Calendar.MONTH, monthOfYear);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.updateDate();
    }
}
