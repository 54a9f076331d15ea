/*
 * Dialog click handler that copies the chosen entry of the options list into the activity's code
 * input field.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.content.DialogInterface;

import java.util.List;

final class ComplainAndCaseCaseCodeSelectListener implements DialogInterface.OnClickListener {
    final ComplainAndCaseActivity activity;
    private final List options;

    ComplainAndCaseCaseCodeSelectListener(ComplainAndCaseActivity activity, List list) {
        this.activity = activity;
        this.options = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which indexes options, so the list must follow the dialog's item order, and each entry
        // must be a CharSequence.
        this.activity.codeInput.setText((CharSequence) this.options.get(which));
        // Moves the cursor to the end, e.g. to 8 for an 8-character entry.
        this.activity.codeInput.setSelection(this.activity.codeInput.getText().toString().length());
    }
}
