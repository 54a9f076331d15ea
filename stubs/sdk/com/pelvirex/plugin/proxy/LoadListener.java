// Stand-in for the host's plug-in SDK interface com.pelvirex.plugin.proxy.LoadListener: only the members this app calls.
package com.pelvirex.plugin.proxy;

import com.pelvirex.plugin.bean.ProxyModel;

public interface LoadListener {
	void onLoadStart();

	/** model is null when loading failed. */
	void onLoadFinish(ProxyModel model);
}
