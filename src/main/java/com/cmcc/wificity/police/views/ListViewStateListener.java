package com.cmcc.wificity.police.views;

/**
 * The footer states an auto-loading list shows for its adapter.
 */
public interface ListViewStateListener {

	public void hideLoadingView();

	public void showLoadingView();

	public void showRetryView();

	public void showRetryView(int count);

	/**
	 * Same signature as NetworkStateWatcher's, so one method can serve both.
	 */
	public void onNetworkStateChange(boolean isConnected);
}
