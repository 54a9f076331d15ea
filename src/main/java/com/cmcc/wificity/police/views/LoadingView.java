/*
 * Builds the footer shown while more list items load: a small progress spinner centred above a
 * black loading message, stacked vertically.
 */
package com.cmcc.wificity.police.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylalix.wicity.core.TYUiHelper;

final class LoadingView extends LinearLayout {
	
	final AutoLoadOldListView listView;
    public LoadingView(AutoLoadOldListView listView,final Context context) {
        this(listView, context, null);
    }

    private LoadingView(AutoLoadOldListView listView,final Context context, final AttributeSet attrs) {
        super(context, null);
        this.listView = listView;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // Passing progressBarStyleSmall as the style attribute gives the small spinner instead of
        // the default size.
        final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // WRAP_CONTENT keeps the spinner at its own size, and the layout's CENTER gravity places
        // it in the middle.
        addView(progressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        final TextView messageView = new TextView(context);
        TYUiHelper.styleText(messageView, "14sp");
        // The text is centred within its own bounds as well, so it lines up under the spinner.
        messageView.setGravity(Gravity.CENTER);
        messageView.setText("正在加载...");
        messageView.setTextColor(getResources().getColor(android.R.color.black));
        addView(messageView);
    }
}
