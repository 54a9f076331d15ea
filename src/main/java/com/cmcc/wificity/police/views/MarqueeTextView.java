package com.cmcc.wificity.police.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Title text that scrolls as a marquee without taking the focus.
 */
public class MarqueeTextView extends TextView {

	public MarqueeTextView(Context context) {
		super(context);
	}

	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * TextView scrolls a marquee only while focused, so this always claims focus.
	 */
	@Override
	public boolean isFocused() {
		return true;
	}
}
