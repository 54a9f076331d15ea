/*
 * Caches the title view of a news row so recycled rows skip findViewById.
 */
package com.cmcc.wificity.police.home.cms;

import android.widget.TextView;

final class NewsViewHolder {
	TextView title;

}
