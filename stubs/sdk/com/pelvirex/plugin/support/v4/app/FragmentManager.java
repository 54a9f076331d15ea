// Stand-in for the host's plug-in SDK class com.pelvirex.plugin.support.v4.app.FragmentManager (obfuscated support-v4 names): only the members this app calls.
package com.pelvirex.plugin.support.v4.app;

import java.util.HashMap;
import java.util.Map;

/** The fragments of one host screen, by container id. */
public class FragmentManager {
	final BaseFragmentActivity host;
	final Map<Integer, Fragment> added = new HashMap<Integer, Fragment>();

	FragmentManager(BaseFragmentActivity host) {
		this.host = host;
	}

	/** Begins a transaction. */
	public FragmentTransaction a() {
		return new FragmentTransaction(this);
	}

	/** The fragment last committed into container id, or null. */
	public Fragment a(int id) {
		return added.get(id);
	}
}
