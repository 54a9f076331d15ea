// Stand-in for the host's plug-in SDK class com.pelvirex.plugin.support.v4.app.FragmentTransaction (obfuscated support-v4 names): only the members this app calls.
package com.pelvirex.plugin.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

/** One replace (and/or show), done at once on commit. */
public class FragmentTransaction {
	private final FragmentManager manager;
	private int containerId;
	private Fragment fragment;
	private Fragment shown;
	private int enterAnim;
	private int exitAnim;

	FragmentTransaction(FragmentManager manager) {
		this.manager = manager;
	}

	/** Replaces whatever the container holds with fragment. */
	public FragmentTransaction a(int containerId, Fragment fragment) {
		this.containerId = containerId;
		this.fragment = fragment;
		return this;
	}

	/** Animations for the new view (enter) and the old one (exit); 0 for none. */
	public FragmentTransaction a(int enterAnim, int exitAnim) {
		this.enterAnim = enterAnim;
		this.exitAnim = exitAnim;
		return this;
	}

	/** Makes the fragment's view visible. */
	public FragmentTransaction a(Fragment fragment) {
		this.shown = fragment;
		return this;
	}

	/** Commits. */
	public int a() {
		return commit();
	}

	/** Commits. */
	public int b() {
		return commit();
	}

	/**
	 * The fragment gets a fresh view each time, also when the same instance is committed again.
	 * Returns -1: there is no back stack.
	 */
	private int commit() {
		// This runs at once, whereas support-v4's commit only schedules the work and throws on a
		// second commit.
		BaseFragmentActivity host = manager.host;
		Activity context = host.getActivity();
		if (fragment != null) {
			ViewGroup container = (ViewGroup) host.findViewById(containerId);
			fragment.t = host;
			View view = fragment.a(LayoutInflater.from(context), container);
			for (int i = container.getChildCount() - 1; i >= 0; i--) {
				if (exitAnim != 0) {
					// An animating child stays drawn until its animation ends.
					container.getChildAt(i).startAnimation(AnimationUtils.loadAnimation(context, exitAnim));
				}
				container.removeViewAt(i);
			}
			fragment.I = view;
			if (view != null) {
				container.addView(view);
				if (enterAnim != 0) {
					view.startAnimation(AnimationUtils.loadAnimation(context, enterAnim));
				}
			}
			manager.added.put(containerId, fragment);
			fragment.a(view, null);
			fragment.a((Bundle) null);
			fragment.a();
		}
		if (shown != null && shown.I != null) {
			shown.I.setVisibility(View.VISIBLE);
		}
		return -1;
	}
}
