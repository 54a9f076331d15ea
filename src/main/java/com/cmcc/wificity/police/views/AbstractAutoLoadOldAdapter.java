/*
 * Base adapter for paged lists that fetch the next page over HTTP when the list asks for more.
 * startLoadMore guards against overlapping requests with mIsLoadingMore and mLoadMoreArgs, builds
 * the URL through the subclass's computeUrl and hands a LoadCallback to FinalHttp. loadMoreItem
 * turns a response into items, and mergeListData appends them. Footer state is reported to a
 * ListViewStateListener; AutoLoadOldListView registers itself as that listener in setAdapter.
 */
package com.cmcc.wificity.police.views;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ArrayAdapter;

import com.cylalix.wicity.core.afinal.FinalHttp;

import java.util.List;

public abstract class AbstractAutoLoadOldAdapter<T> extends ArrayAdapter<T> {

    public static final String TAG = AbstractAutoLoadOldAdapter.class.getSimpleName();

    // 默认是20个App每页
    public int APP_COUNT_PER_PAGE = 20;

    private boolean mHasMoreData = true;
    /**
     * Package-visible so code in this package can clear it once a request finishes.
     */
    boolean mIsLoadingMore;
    private ListViewStateListener mListViewStateListener;

    /**
     * Set when a request starts. startLoadMore does nothing again until this is cleared.
     */
    LoadMoreArgs mLoadMoreArgs;

    /**
     * Item count before the latest merge, used by showmRetryView to move the selection back to the
     * last item that was already present.
     */
    int mcount;

    public AbstractAutoLoadOldAdapter(Context context, List<T> list) {
        super(context, 0, list);
        // Example: an initial list of 15 items with the default page size of 20 marks the adapter
        // as having no more data, so startLoadMore never fires.
        if (list.size() < getAppCountPerPage()) {
            setHasMoreData(false);
        }
    }

    public abstract String computeUrl(int nextLoadIndex);

    final void hideLoadingView() {
        if (mListViewStateListener != null) {
            mListViewStateListener.hideLoadingView();
        }
    }

    private void showLoadingView() {
        if (mListViewStateListener != null) {
            mListViewStateListener.showLoadingView();
        }
    }

    final void showRetryView() {
        if (mListViewStateListener != null) {
            mListViewStateListener.showRetryView();
        }

    }

    final void showmRetryView() {
        if (mListViewStateListener != null) {
            mListViewStateListener.showRetryView(mcount);
        }

    }

    public int getAppCountPerPage() {
        return APP_COUNT_PER_PAGE;
    }

    public boolean hasMoreData() {
        return mHasMoreData;
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager the network counts as unavailable. Otherwise any one
        // connected interface is enough.
        if (cm == null) {
            return false;
        } else {
            // get all network info
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public abstract List<T> loadMoreItem(String response);
    final void mergeListData(List<T> dataList){
        // Records the count before appending, so mcount marks the boundary between old and new
        // items. A null list appends nothing but still updates mcount.
        mcount = this.getCount();
        if(dataList != null){
            int size = dataList.size();
            for(int i = 0; i < size; i++){
                add(dataList.get(i));
            }
        }
    }

    final void notifyNetworkStateChange(boolean isConnected) {
        if (mListViewStateListener != null) {
            mListViewStateListener.onNetworkStateChange(isConnected);
        }
    }

    private void refreshAdapter() {
        this.notifyDataSetChanged();
    }

    public void setAppCountPerPage(int number) {
        APP_COUNT_PER_PAGE = number;
    }

    public void setHasMoreData(boolean has) {
        mHasMoreData = has;
    }

    public void setListViewStateListener(ListViewStateListener listener) {
        mListViewStateListener = listener;
    }

    public void startLoadMore(int firstVisibleItem,
                              int visibleItemCount,
                              int totalItemCount) {
        if (!mIsLoadingMore && hasMoreData() && mLoadMoreArgs == null) {
            mLoadMoreArgs = new LoadMoreArgs(this,
                                             firstVisibleItem,
                                             visibleItemCount,
                                             totalItemCount);
            // Set before the request is sent, so scroll or selection events that arrive meanwhile
            // do not start a second fetch.
            mIsLoadingMore = true;
            showLoadingView();
            // The page index comes from LoadMoreArgs, which is built from the scroll position at
            // the moment of the request.
            new FinalHttp().get(computeUrl(mLoadMoreArgs.index),
                                new LoadCallback(mLoadMoreArgs));
        }
    }
}
