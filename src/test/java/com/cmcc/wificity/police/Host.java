package com.cmcc.wificity.police;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cmcc.wificity.police.db.HistoryManager;
import com.cmcc.wificity.police.server.PoliceServer;
import com.pelvirex.plugin.ProxyActivity;
import com.pelvirex.plugin.proxy.ProxyManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the host's part: starts the server stand-in, points the JVM's HTTP proxy at it, grants
 * READ_PHONE_STATE, and starts the plug-in screens that the app asks for.
 */
public final class Host {

	static final String APP_ID = "police";

	public final PoliceServer server;

	public Host() throws Exception {
		server = new PoliceServer().start();
		// These route every plain-HTTP request the JVM makes to the local server, whatever host
		// its URL names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// Each test has a new application: the host loads the plug-in again.
		ProxyManager.getInstance().clearLibDir(ProxyManager.getInstance().getCachedModel(APP_ID));
		// and the history singleton, which would outlive its application, starts empty.
		Field history = HistoryManager.class.getDeclaredField("instance");
		history.setAccessible(true);
		history.set(null, null);
	}

	/** Starts ProxyActivity as the host does, with only the app id, and follows it to home. */
	public ProxyActivity startApp() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProxyActivity.class);
		intent.putExtra("extra.appid", APP_ID);
		// The host's ProxyActivity starts the app's first screen, and that one starts home. Each
		// next() builds the one started before.
		ProxyActivity loader = start(intent);
		ProxyActivity first = next(loader);
		return next(first);
	}

	/** Starts a ProxyActivity for the plug-in screen of that class, with the given extras. */
	public ProxyActivity open(String className, Intent extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProxyActivity.class);
		intent.putExtra("extra.appid", APP_ID);
		intent.putExtra("extra.class", className);
		// Added after the app id and class, so extras with the same keys replace them.
		if (extras != null) {
			intent.putExtras(extras);
		}
		return start(intent);
	}

	public ProxyActivity start(Intent intent) {
		// setup() takes the activity through create, start and resume, so its views exist on
		// return.
		return Robolectric.buildActivity(ProxyActivity.class, intent).setup().get();
	}

	/** The next activity that from started; it must be a plug-in screen. */
	public ProxyActivity next(Activity from) {
		// Runs posted work first, so a start queued by a handler is seen. Each call takes one
		// started intent.
		ShadowLooper.idleMainLooper();
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			throw new AssertionError("nothing was started from " + from);
		}
		return start(intent);
	}

	/** Idles the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(java.util.function.BooleanSupplier condition) {
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end) {
				throw new AssertionError("timed out");
			}
			// Each round advances looper time by 50 ms, and yield lets request threads run. The
			// ten-second deadline is wall-clock.
			ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
			Thread.yield();
		}
	}

	/** The texts of all visible TextViews under view, in layout order. */
	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		collect(view, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		// A hidden or gone view drops its whole subtree, and empty TextViews are skipped.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}
}
