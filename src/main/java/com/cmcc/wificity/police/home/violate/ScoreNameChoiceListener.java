/*
 * Handles a pick from a list dialog for the score-query name field: it closes the dialog, writes
 * the chosen entry in and moves the cursor to its end.
 */
package com.cmcc.wificity.police.home.violate;

import android.content.DialogInterface;

import java.util.List;

final class ScoreNameChoiceListener implements DialogInterface.OnClickListener {

	final ViolateMainActivity activity;
	
	private final List choices;
	
	ScoreNameChoiceListener(ViolateMainActivity activity,
			List choices) {
		this.activity = activity;
		this.choices = choices;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// which indexes choices directly, and each element must be a CharSequence for this cast.
		activity.scoreNameInput.setText((CharSequence) choices
				.get(which));
		activity.scoreNameInput.setSelection(activity.scoreNameInput.getText()
				.toString().length());

	}

}
