/*
 * List view that asks its AbstractAutoLoadOldAdapter for the next page when scrolling stops at the
 * bottom or the last row is selected, and shows a loading or retry footer meanwhile. onScroll
 * keeps the latest visible range, and onScrollStateChanged and onItemSelected pass it to
 * startLoadMore. The adapter then calls back through ListViewStateListener to show or hide the
 * footers. Each show method adds its footer only when no footer is present, so these methods never
 * display the loading and retry footers together. setAdapter accepts only adapters of that base
 * type.
 */
package com.cmcc.wificity.police.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AutoLoadOldListView extends ListView
        implements AbsListView.OnScrollListener,
        AdapterView.OnItemSelectedListener,
        ListViewStateListener,
        NetworkStateWatcher {

    AbstractAutoLoadOldAdapter<?> mAdapter;
    int mFirstVisibleItem;
    private View mLoadingView;
    private NetworkStateWatcher mNetworkStateWatcher;

    private final View.OnClickListener mRetryOnClickListener = new RetryClickListener(this);
    private View mRetryView;

    int mTotalItemCount;
    int mVisibleItemCount;

    public AutoLoadOldListView(Context context) {
        this(context, null);
    }

    public AutoLoadOldListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLoadOldListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {

        setOnScrollListener(this);
        setOnItemSelectedListener(this);
        setVerticalFadingEdgeEnabled(false);
        setVerticalScrollBarEnabled(true);

        // 底部的加载中视图与加载失败后的重试视图
        LoadingView loadingView = new LoadingView(this, context);
        // Both footer views are prepared here but not attached. The show methods add them on
        // demand.
        addLoadingView(loadingView);

        LoadFailedView failedView = new LoadFailedView(this, context);
        addRetryView(failedView, failedView.getRetryButtonId());
        setNetworkStateWatcher(this);

    }

    /**
     * Example: with the first visible row at 10, 8 rows visible and a count of 18, the list is at
     * the bottom.
     */
    private boolean isScrollToBottom() {
        return mFirstVisibleItem + mVisibleItemCount == getCount();
    }

    /**
     * Only the one-argument form is disabled. The footers here go through the three-argument form,
     * so outside callers cannot add footers that would upset the zero-footer checks.
     */
    @Override
    public void addFooterView(View v) {
        // make it unenable
    }

    /**
     * Inflates without a parent, so the XML root's layout params apply only once the view is added
     * as a footer.
     */
    public void addLoadingView(int viewId) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(viewId, null);
        addLoadingView(view);
    }

    public void addLoadingView(View view) {
        mLoadingView = view;
    }

    public void addRetryView(int viewId, int retryButtonId) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(viewId, null);
        addRetryView(view, retryButtonId);
    }

    /**
     * If the retry button is found, its clicks go to RetryClickListener. A null view leaves no
     * retry footer to show.
     */
    public void addRetryView(View view, int retryButtonId) {
        if (view != null) {
            View retryButton = view.findViewById(retryButtonId);
            if (retryButton != null) {
                retryButton.setOnClickListener(mRetryOnClickListener);
            }
        }
        mRetryView = view;
    }

    /**
     * The footer-count guard avoids calling removeFooterView on a list without footers. It does
     * not check which footer is present.
     */
    public void hideLoadingView() {
        if ((mLoadingView != null)
                && (getFooterViewsCount() > 0)) {
            removeFooterView(mLoadingView);
        }
    }

    public void hideRetryView() {
        if ((mRetryView != null)
                && (getFooterViewsCount() > 0)) {
            removeFooterView(mRetryView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AbstractAutoLoadOldAdapter<?> adapter = mAdapter;
        // Selecting the last row, for example with a D-pad, also starts loading, using the range
        // last reported by onScroll.
        if (position ==
                getCount() - 1) {
            adapter.startLoadMore(mFirstVisibleItem,
                                  mVisibleItemCount,
                                  mTotalItemCount);
        }
    }

    @Override
    public void onNetworkStateChange(boolean isConnected) {
        if (mNetworkStateWatcher != null) {
            mNetworkStateWatcher.onNetworkStateChange(isConnected);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only records the range. Loading waits for the idle state, so a fling past the end does
        // not start a request on every frame.
        mFirstVisibleItem = firstVisibleItem;
        mVisibleItemCount = visibleItemCount;
        mTotalItemCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        AbstractAutoLoadOldAdapter<?> adapter = mAdapter;
        // The adapter is null until setAdapter has run, and then no load is attempted.
        if (adapter != null
                && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (isScrollToBottom()) {
                adapter.startLoadMore(mFirstVisibleItem,
                                      mVisibleItemCount,
                                      mTotalItemCount);
            }
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (adapter == null) {
            throw new IllegalArgumentException("Adapter must not be null");
        }

        if (!(adapter instanceof AbstractAutoLoadOldAdapter)) {
            throw new IllegalArgumentException("This adapter must be AutoLoadAdapter "
                                                       + "or the subclass of AutoLoadAdapter");
        }

        AbstractAutoLoadOldAdapter autoLoadAdapter = (AbstractAutoLoadOldAdapter) adapter;

        // Adding a footer before super.setAdapter makes ListView wrap the adapter for footers, so
        // later footer calls work on older platforms. The footers are removed right after.
        showLoadingView();
        showRetryView();
        super.setAdapter(autoLoadAdapter);
        hideLoadingView();
        hideRetryView();
        // From here the adapter drives the footers through this view.
        autoLoadAdapter.setListViewStateListener(this);
        mAdapter = autoLoadAdapter;
    }

    public void setNetworkStateWatcher(NetworkStateWatcher watcher) {
        mNetworkStateWatcher = watcher;
    }


    /**
     * The footer is disabled and not clickable so taps on the loading row are ignored. The list
     * then jumps to the last row to reveal it.
     */
    public void showLoadingView() {
        if ((mLoadingView != null)
                && (getFooterViewsCount() == 0)) {
            addFooterView(mLoadingView, null, false);
            mLoadingView.setEnabled(false);
            mLoadingView.setClickable(false);
            setSelection(getCount() - 1);
        }
    }

    public void showRetryView() {
        if ((mRetryView != null)
                && (getFooterViewsCount() == 0)) {
            addFooterView(mRetryView, null, false);
            setSelection(getCount() - 1);
        }
    }

    /**
     * Unlike the no-argument form, this adds no footer and only moves the selection. Example: with
     * mcount 20 it selects row 19, the last item before the latest merge.
     */
    @Override
    public void showRetryView(int count) {
        if ((mRetryView != null)
                && (getFooterViewsCount() == 0)) {
            setSelection(count - 1);

        }

    }
}
