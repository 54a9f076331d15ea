/*
 * Wraps a NumberPicker in a FrameLayout as a year chooser, centred in the frame. init must run
 * before use: it sets the range from 1990 to the given year, selects that year, and links the
 * optional listener. getYear then reads the picker's current value.
 */
package com.cmcc.wificity.police.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

/**
 * Year picker (申报年限): a wrapped NumberPicker from 1990 up to the year given to init.
 */
public class MyDatePicker extends FrameLayout {

	/** Told of each year change; init may be given null. */
	public interface OnDateChangedListener {
		void onDateChanged(MyDatePicker view, int year);
	}

	private final NumberPicker yearPicker;

	public MyDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		yearPicker = new NumberPicker(context);
		// Blocking descendant focus keeps the picker's inner edit field from taking focus, so
		// years change by scrolling rather than typing.
		yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		addView(yearPicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				android.view.Gravity.CENTER));
	}

	public void init(int year, final OnDateChangedListener listener) {
		yearPicker.setMinValue(1990);
		yearPicker.setMaxValue(year);
		// The listener is attached after setValue, so this starting year is not reported to it.
		yearPicker.setValue(year);
		// Passing null clears any listener from an earlier init. Otherwise each scroll reports the
		// new year with this view as the source.
		yearPicker.setOnValueChangedListener(listener == null ? null : new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				listener.onDateChanged(MyDatePicker.this, newVal);
			}
		});
	}

	public int getYear() {
		return yearPicker.getValue();
	}
}
