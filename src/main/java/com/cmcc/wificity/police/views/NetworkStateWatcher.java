package com.cmcc.wificity.police.views;

/**
 * Told when the network comes or goes.
 */
public interface NetworkStateWatcher {

	/**
	 * Same signature as in ListViewStateListener, so one method can serve both.
	 */
	public void onNetworkStateChange(boolean isConnected);
}
