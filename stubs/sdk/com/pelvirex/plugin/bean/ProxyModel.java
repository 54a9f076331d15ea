// Stand-in for the host's plug-in SDK class com.pelvirex.plugin.bean.ProxyModel: only the members this app calls.
package com.pelvirex.plugin.bean;

import android.content.res.AssetManager;
import android.content.res.Resources;

/** What ProxyActivity needs of a loaded plug-in. */
public class ProxyModel {
	public String mPath;
	public AssetManager mAssetManager;
	public Resources mResources;
	/** May be null: the proxy then keeps its own theme. */
	public Resources.Theme mTheme;
	public ClassLoader mClassLoader;
	/** Layout tags starting with this are built through mClassLoader. */
	public String mCustomViewTag;
}
