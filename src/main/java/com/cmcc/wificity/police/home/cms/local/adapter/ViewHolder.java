/*
 * Caches the title TextView of one inflated row so it can be reused.
 */
package com.cmcc.wificity.police.home.cms.local.adapter;

import android.widget.TextView;

final class ViewHolder {
	TextView title;
}
