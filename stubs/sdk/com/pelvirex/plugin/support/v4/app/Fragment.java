// Stand-in for the host's plug-in SDK class com.pelvirex.plugin.support.v4.app.Fragment (obfuscated support-v4 names): only the members this app calls.
package com.pelvirex.plugin.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A part of a plug-in screen; FragmentTransaction builds its view and runs its callbacks. */
public class Fragment {
	/** The arguments (set with c). */
	public Bundle h;
	/** The root view returned by a(LayoutInflater, ViewGroup). */
	public View I;
	/** The host screen. */
	public BaseFragmentActivity t;

	/** Creates the view (onCreateView). */
	public View a(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	/** The view exists (onViewCreated). */
	public void a(View view, Bundle savedInstanceState) {
	}

	/** The host and view are ready (onActivityCreated). */
	public void a(Bundle savedInstanceState) {
	}

	/** Shown (onResume). */
	public void a() {
	}

	/** Visibility hint; not called by this stand-in. */
	public void a(boolean visible) {
	}

	/** Sets the arguments. */
	public void c(Bundle args) {
		h = args;
	}

	/** The host's activity (the proxy in proxy mode). */
	public Activity e() {
		// Throws NullPointerException until a commit sets t, whereas support-v4's getActivity
		// returns null then.
		return t.getActivity();
	}

	public Resources f() {
		return t.getResources();
	}

	/** Starts an activity through the host. */
	public void a(Intent intent) {
		t.startActivity(intent);
	}
}
