/*
 * Caches the six TextViews of one detail row, so HouseHoldDetailAdapter can fetch them from the
 * row's tag instead of looking them up again.
 */
package com.cmcc.wificity.police.home.household;

import android.widget.TextView;

final class DetailViewHolder {
	TextView approvalNoView;
	TextView idNumberView;
	TextView nameView;
	TextView itemNameView;
	TextView timeView;
	TextView resultView;
}
