/*
 * Builds the row shown when loading more list items fails: a black failure message that takes the
 * spare width and a black retry button, whose id getRetryButtonId reports.
 */
package com.cmcc.wificity.police.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class LoadFailedView extends LinearLayout {
	
	final AutoLoadOldListView listView;

    public LoadFailedView(AutoLoadOldListView listView, final Context context) {
        this(listView, context, null);
    }

    private LoadFailedView(AutoLoadOldListView listView, final Context context, final AttributeSet attrs) {
        super(context, null);
        this.listView = listView;
        setOrientation(LinearLayout.HORIZONTAL);

        final TextView messageView = new TextView(context);
        // Weight 1 gives the message all width the button leaves, which pushes the button to the
        // end of the row.
        messageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
        messageView.setText("连接失败");
        messageView.setTextColor(getResources().getColor(android.R.color.black));
        addView(messageView);

        retryButton = new Button(context);
        // This fixed id is what getRetryButtonId returns, so callers compare clicked view ids
        // against it to recognise the retry button.
        retryButton.setId(272);
        retryButton.setText("重试");
        retryButton.setTextColor(getResources().getColor(android.R.color.black));
        addView(retryButton);
    }

    public final int getRetryButtonId() {
        return retryButton.getId();
    }

    private Button retryButton;
}
