/*
 * Dialog click handler that copies the chosen entry of the options list into the activity's ID
 * card input field.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.content.DialogInterface;

import java.util.List;

final class ComplainAndCaseIdCardSelectListener implements DialogInterface.OnClickListener {
    final ComplainAndCaseActivity activity;
    private final List options;

    ComplainAndCaseIdCardSelectListener(ComplainAndCaseActivity activity, List list) {
        this.activity = activity;
        this.options = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which indexes options, so the list must follow the dialog's item order, and each entry
        // must be a CharSequence.
        this.activity.idCardInput.setText((CharSequence) this.options.get(which));
        // Moves the cursor to the end, e.g. to 18 for an 18-character entry.
        this.activity.idCardInput.setSelection(this.activity.idCardInput.getText().toString().length());
    }
}
