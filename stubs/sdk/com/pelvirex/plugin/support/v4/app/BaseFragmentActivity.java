// Stand-in for the host's plug-in SDK class com.pelvirex.plugin.support.v4.app.BaseFragmentActivity: only the members this app calls.
package com.pelvirex.plugin.support.v4.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.pelvirex.plugin.ProxyActivity;

/**
 * Base of every plug-in screen. Started on its own it is a plain Activity (that == this). Under
 * ProxyActivity (proxy mode, switched on by setProxy) the object is never attached: the lifecycle
 * skips Activity's own code, and the window, view, intent and start calls go to the proxy (that).
 */
public class BaseFragmentActivity extends Activity {
	private static final String EXTRA_CLASS = "extra.class";
	private static final String EXTRA_APPID = "extra.appid";

	/** The proxy in proxy mode, this when started on its own. */
	public Activity that = this;
	private boolean proxied;
	private String dexPath;
	private String appId;
	private Intent cachedIntent;
	private FragmentManager fragmentManager;

	/** Called by ProxyActivity (by reflection) before onCreate. */
	public void setProxy(Activity proxy, String dexPath, String appId) {
		this.that = proxy;
		this.dexPath = dexPath;
		this.appId = appId;
		this.proxied = true;
		// A fresh context of the proxy, so that this works as a Context.
		attachBaseContext(proxy.createConfigurationContext(proxy.getResources().getConfiguration()));
	}

	public Activity getActivity() {
		return that;
	}

	public FragmentManager getSupportFragmentManager() {
		if (fragmentManager == null) {
			fragmentManager = new FragmentManager(this);
		}
		return fragmentManager;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (!proxied) {
			super.onCreate(savedInstanceState);
		}
	}

	@Override
	public void onStart() {
		if (!proxied) {
			super.onStart();
		}
	}

	@Override
	public void onRestart() {
		if (!proxied) {
			super.onRestart();
		}
	}

	@Override
	public void onResume() {
		if (!proxied) {
			super.onResume();
		}
	}

	@Override
	public void onPause() {
		if (!proxied) {
			super.onPause();
		}
	}

	@Override
	public void onStop() {
		if (!proxied) {
			super.onStop();
		}
	}

	@Override
	public void onDestroy() {
		if (!proxied) {
			super.onDestroy();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!proxied) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/** Proxy mode: closes the proxy (never that.onBackPressed(), which comes back here). */
	@Override
	public void onBackPressed() {
		if (proxied) {
			that.finish();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Proxy mode: the proxy's default handling. ProxyActivity.onKeyDown sees the same event time
	 * again and then uses Activity's own code, so this does not loop.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return proxied ? that.onKeyDown(keyCode, event) : super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		if (proxied) {
			that.setContentView(layoutResID);
		} else {
			super.setContentView(layoutResID);
		}
	}

	@Override
	public void setContentView(View view) {
		if (proxied) {
			that.setContentView(view);
		} else {
			super.setContentView(view);
		}
	}

	@Override
	public <T extends View> T findViewById(int id) {
		return proxied ? that.<T>findViewById(id) : super.<T>findViewById(id);
	}

	/** Proxy mode: the proxy's intent, the same object on every call. */
	@Override
	public Intent getIntent() {
		if (!proxied) {
			return super.getIntent();
		}
		if (cachedIntent == null) {
			cachedIntent = that.getIntent();
		}
		return cachedIntent;
	}

	@Override
	public void setIntent(Intent newIntent) {
		if (proxied) {
			cachedIntent = newIntent;
			that.setIntent(newIntent);
		} else {
			super.setIntent(newIntent);
		}
	}

	@Override
	public Window getWindow() {
		return proxied ? that.getWindow() : super.getWindow();
	}

	@Override
	public LayoutInflater getLayoutInflater() {
		return proxied ? that.getLayoutInflater() : super.getLayoutInflater();
	}

	@Override
	public Resources getResources() {
		return proxied ? that.getResources() : super.getResources();
	}

	@Override
	public void finish() {
		if (proxied) {
			that.finish();
		} else {
			super.finish();
		}
	}

	/** Proxy mode: an explicit intent for a plug-in screen is sent through ProxyActivity. */
	@Override
	public void startActivity(Intent intent) {
		if (proxied) {
			that.startActivity(toProxy(intent));
		} else {
			super.startActivity(intent);
		}
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		if (proxied) {
			Intent target = toProxy(intent);
			if (target != intent) {
				target.putExtra("extra.requestCode", requestCode);
			}
			that.startActivityForResult(target, requestCode);
		} else {
			super.startActivityForResult(intent, requestCode);
		}
	}

	public void startActivityByProxy(String className) {
		startActivityByProxy(className, null, 0);
	}

	public void startActivityByProxy(String className, Bundle bundle) {
		startActivityByProxy(className, bundle, 0);
	}

	/** Starts className under ProxyActivity; a class that cannot be loaded only shows a toast. */
	public void startActivityByProxy(String className, Bundle bundle, int flags) {
		try {
			Class.forName(className, false, getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			Toast.makeText(that, "未找到目标!", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent target = proxyIntent(className);
		if (bundle != null) {
			target.putExtras(bundle);
		}
		target.addFlags(flags);
		that.startActivity(target);
	}

	private Intent proxyIntent(String className) {
		Intent target = new Intent(that, ProxyActivity.class);
		target.putExtra(EXTRA_CLASS, className);
		target.putExtra(EXTRA_APPID, appId);
		return target;
	}

	/** The ProxyActivity intent for an explicit plug-in intent; any other intent unchanged. */
	private Intent toProxy(Intent intent) {
		ComponentName component = intent.getComponent();
		if (component == null || !isPlugin(component.getClassName())) {
			return intent;
		}
		Intent target = proxyIntent(component.getClassName());
		target.putExtras(intent);
		target.addFlags(intent.getFlags());
		return target;
	}

	private boolean isPlugin(String className) {
		try {
			return BaseFragmentActivity.class.isAssignableFrom(
					Class.forName(className, false, getClass().getClassLoader()));
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}
