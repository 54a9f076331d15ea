/*
 * A DatePickerDialog that keeps a reference to HouseHoldMainActivity so it can read the activity's
 * resources.
 */
package com.cmcc.wificity.police.home.household;

import android.app.DatePickerDialog;
import android.content.Context;

import com.cmcc.wificity.police.R;

public final class HouseHoldMainDatePickerDialog extends DatePickerDialog
{
  final HouseHoldMainActivity activity;

  public HouseHoldMainDatePickerDialog(HouseHoldMainActivity activity, Context context, DatePickerDialog.OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth)
  {
	    super(context, listener, year, monthOfYear, dayOfMonth);
	    this.activity = activity;
	    // Relabels the positive button with the activity's btn_ok string. Passing this as the
	    // click handler keeps the dialog's own click handling, which reports the chosen date to
	    // the listener.
	    setButton(activity.getString(R.string.btn_ok), this);
	  }
}
