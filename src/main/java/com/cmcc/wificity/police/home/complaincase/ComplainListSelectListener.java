/*
 * Dialog click handler that copies the chosen entry of the options list into the activity's query
 * code input.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.content.DialogInterface;

import java.util.List;

final class ComplainListSelectListener implements DialogInterface.OnClickListener {
    final ComplainListActivity activity;
    private final List options;

    ComplainListSelectListener(ComplainListActivity activity, List list) {
        this.activity = activity;
        this.options = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which indexes options, so the list must follow the dialog's item order, and each entry
        // must be a CharSequence.
        this.activity.queryCodeInput.setText((CharSequence) this.options.get(which));
        // Moves the cursor to the end of the inserted text.
        this.activity.queryCodeInput.setSelection(this.activity.queryCodeInput.getText().toString().length());
    }
}
