/*
 * Caches the five views of one violation row so the driver adapter can fill them without repeated
 * lookups by id.
 */
package com.cmcc.wificity.police.home.violate;

import android.widget.ImageView;
import android.widget.TextView;

final class DriverViolationViewHolder {
	/**
	 * 时间
	 */
	TextView timeView;
	/**
	 * 地点
	 */
	TextView locationView;
	/**
	 * 行为
	 */
	TextView behaviorView;
	/**
	 * 评分项目
	 */
	TextView scoreView;
	
	/**
	 * 分割线或空白
	 */
	ImageView dividerView;
}
