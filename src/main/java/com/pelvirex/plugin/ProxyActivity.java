/*
 * Hosts an activity class loaded from a plugin archive inside a real Activity, and forwards the
 * framework's callbacks to it by reflection. onCreate takes the plugin's loader, assets, resources
 * and theme from the model ProxyManager has cached for the intent's app id. With no cached model,
 * it asks ProxyManager to load the app and waits on the LoadListener callbacks behind a progress
 * dialog. launchTargetActivity builds the target, wires it back through setProxy and caches its
 * callback methods, which each overridden callback then looks up and invokes. Proxies are grouped
 * per app id in a static map, and when a proxy is destroyed ProxyCleaner frees that app's
 * resources once its group is empty.
 */
package com.pelvirex.plugin;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.pelvirex.plugin.bean.ProxyModel;
import com.pelvirex.plugin.log.LogUtil;
import com.pelvirex.plugin.proxy.LoadListener;
import com.pelvirex.plugin.proxy.ProxyManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProxyActivity extends Activity implements LoadListener {
    private static final String TAG = "ProxyActivity";
    /** 记录所以被代理的Activity完整类名 **/
    private String className;
    /**
     * Path of the plugin archive, copied from the cached model; it is handed to the target's
     * setProxy and parsed when no class is named.
     */
    private String dexPath;
    /**
     * Value of the "extra.appid" intent extra; it keys both the static proxy registry and
     * ProxyManager's model cache.
     */
    private String appId;
    /**
     * Read from "extra.requestCode", and -1 when that extra is absent; onLoadFinish closes this
     * proxy only when the value is negative.
     */
    private int requestCode;
    /**
     * Live proxies per app id, shared by all instances; ProxyCleaner frees an app's resources only
     * once its list is empty. A null app id is a valid HashMap key, so intents without one share a
     * single list.
     */
    private static Map<String, List<Activity>> activitiesByAppId;
    ProxyManager proxyManager;
    ProxyModel proxyModel;
    /**
     * 动态加载资源
     **/
    public AssetManager assetManager;
    /**
     * The getters below return these plugin objects when they are set and fall back to the host's
     * own when they are null, as they are after ProxyCleaner runs.
     */
    public Resources resources;
    public Resources.Theme theme;

    /**
     * This proxy's list from activitiesByAppId, kept so that onDestroy and ProxyCleaner work on
     * the same list object.
     */
    List<Activity> appActivities;

    /**
     * Loads the target activity and the custom views built in onCreateView.
     */
    public ClassLoader classLoader;
    /**
     * Set only when this proxy had to load the app itself; then the first activity result is
     * passed back to the caller and this proxy finishes.
     */
    private boolean finishOnResult;
    /**
     * Event times of the last forwarded touch, dispatch and key events. A repeated call with the
     * same time skips the target and goes to the framework, so a target that calls back into the
     * proxy does not forward again.
     */
    public long lastTouchEventTime;
    public long lastDispatchTouchEventTime;
    public long lastKeyDownTime;
    private ProgressDialog progressDialog;
    public String customViewTag;

    /**
     * Filled by getMethod, so inherited public methods count, including Activity's own; onCreate
     * is the exception and uses getDeclaredMethod. A name maps to null when its lookup failed, and
     * each caller checks for null.
     */
    private HashMap<String, Method> lifecycleMethods = new HashMap<String, Method>();
    /**
     * Holds only the target class's own declared methods, by name, and is used for touch and key
     * forwarding; a callback the target does not override is absent, so the proxy's own super
     * handling runs.
     */
    private Map<String, Method> targetMethods = new HashMap<String, Method>();

    /**
     * Methods with the same name overwrite each other, so for overloads only the one met last in
     * getDeclaredMethods order is kept.
     */
    private static Map<String, Method> collectMethods(Object targetActivity) {
        Class claz= targetActivity.getClass();
        Map<String, Method> methods = new HashMap<String, Method>();
        Method[] declaredMethods = claz.getDeclaredMethods();
        if (declaredMethods == null || declaredMethods.length <= 0) {
            return methods;
        }
        for (Method method : declaredMethods) {
            methods.put(method.getName(), method);
        }
        return methods;
    }

    /**
     * Each failed lookup is logged and stored as null rather than aborting, so a target lacking
     * one callback still receives the others.
     */
    private void cacheLifecycleMethods(Class claz) {
        String[] methodNames = new String[] { "onRestart", "onStart",
                "onResume", "onPause", "onStop", "onDestroy" };
        for (String methodName : methodNames) {
            Method method = null;
            try {
                method = claz.getMethod(methodName);
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                LogUtil.warn(TAG, e.getMessage(), e);
            }
            lifecycleMethods.put(methodName, method);
        }
        Method method = null;
        try {
            // onCreate must be declared by the target class itself; otherwise the entry is null,
            // the invoke in launchTargetActivity fails, and the proxy closes.
            method = claz.getDeclaredMethod("onCreate",
                    new Class[] { Bundle.class });
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            LogUtil.warn(TAG, e.getMessage(), e);
        }
        lifecycleMethods.put("onCreate", method);

        method = null;
        try {
            method = claz.getMethod("onSaveInstanceState",
                    new Class[] { Bundle.class });
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            LogUtil.warn(TAG, e.getMessage(), e);
        }
        lifecycleMethods.put("onSaveInstanceState", method);

        method = null;
        try {
            method = claz.getMethod("onRestoreInstanceState",
                    new Class[] { Bundle.class });
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            LogUtil.warn(TAG, e.getMessage(), e);
        }
        lifecycleMethods.put("onRestoreInstanceState", method);

        method = null;
        try {
            method = claz.getMethod("onPostCreate",
                    new Class[] { Bundle.class });
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            LogUtil.warn(TAG, e.getMessage(), e);
        }
        lifecycleMethods.put("onPostCreate", method);

        method = null;
        try {
            method = claz.getMethod("onActivityResult", new Class[] {
                    int.class, int.class, Intent.class });
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            LogUtil.warn(TAG, e.getMessage(), e);
        }
        lifecycleMethods.put("onActivityResult", method);

        method = null;
        try {
            method = claz.getMethod("dispatchTouchEvent",
                    new Class[] { MotionEvent.class });
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            LogUtil.warn(TAG, e.getMessage(), e);
        }
        lifecycleMethods.put("dispatchTouchEvent", method);

        method = null;
        try {
            method = claz.getMethod("onTouchEvent",
                    new Class[] { MotionEvent.class });
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            LogUtil.warn(TAG, e.getMessage(), e);
        }
        lifecycleMethods.put("onTouchEvent", method);

        method = null;
        try {
            method = claz.getMethod("onKeyDown", new Class[] { int.class,
                    KeyEvent.class });
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            LogUtil.warn(TAG, e.getMessage(), e);
        }
        lifecycleMethods.put("onKeyDown", method);

        method = null;
        try {
            method = claz.getMethod("onBackPressed");
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            LogUtil.warn(TAG, e.getMessage(), e);
        }
        lifecycleMethods.put("onBackPressed", method);

    }

    /**
     * Loads className through the plugin class loader, instantiates it with its public no-arg
     * constructor, wires it to this proxy through setProxy(Activity, String, String), then calls
     * its onCreate with a fresh Bundle in which "extra.from" is 1. A failure is printed, shown
     * as a toast, and closes this proxy.
     */
    private void launchTargetActivity(String className) {
        LogUtil.debug(TAG, "start launchTargetActivity, className="
                + className);
        try {
            @SuppressWarnings("rawtypes")
            Class targetClass = classLoader.loadClass(className);
            // Requires a public no-arg constructor; any exception here or further down reaches the
            // catch below.
            Object instance = targetClass.getConstructor(new Class[] {})
                    .newInstance(new Object[] {});
            try {
				targetActivity = (Activity) instance;
			} catch (ClassCastException e) {
				LogUtil.warn(TAG, e.getMessage(), e);
			}
            LogUtil.debug(TAG, "instance = " + instance);
            // The onCreate lookup below reads lifecycleMethods, and the callbacks that follow this
            // proxy's onCreate read both caches, so both are filled first.
            targetMethods = collectMethods(instance);
            cacheLifecycleMethods(targetClass);

            Method setProxy = targetClass.getMethod("setProxy", new Class[] {
                    Activity.class, String.class, String.class });
            setProxy.setAccessible(true);
            // The target receives this proxy, the archive path and the app id before its onCreate
            // runs, so it can use them during onCreate.
            setProxy.invoke(instance, new Object[] { this, dexPath, appId });

            Bundle bundle = new Bundle();
            Method onCreate = lifecycleMethods.get("onCreate");
            // The target gets a new Bundle, never the framework's savedInstanceState; saved state
            // reaches it later through onRestoreInstanceState and onPostCreate.
            bundle.putInt("extra.from", 1);
            onCreate.invoke(instance, new Object[] { bundle });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    private void applyTheme() {
        // A non-zero "FLAG_APPLY_STYLE" extra is a style resource id, and the default 0 selects
        // the platform light theme. Because getTheme may return the plugin theme, applyStyle then
        // acts on that theme.
        int themeId = getIntent().getIntExtra("FLAG_APPLY_STYLE", 0);
        if (themeId != 0) {
            setTheme(themeId);
            getTheme().applyStyle(themeId, true);
        } else {
            setTheme(android.R.style.Theme_Light);
            getTheme().applyStyle(android.R.style.Theme_Light, true);

        }
    }

    @Override
    public final void onLoadStart() {
        LogUtil.info(TAG, "OnProxyLoad");
        progressDialog.show();
    }

    @Override
    public final void onLoadFinish(ProxyModel model) {
        LogUtil.info(TAG, "OnProxyEnd");
        if (model == null) {
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
        progressDialog.cancel();
        ProxyManager.getInstance().setActivity(null);
        ProxyManager.getInstance().setListener(null);
        if (requestCode < 0) {
            LogUtil.info(TAG, "加载完成关闭临时类" + requestCode);
            finish();
        } else {
            LogUtil.info(TAG, "加载完成不关闭临时类" + requestCode);
        }
    }

    /**
     * The plugin instance that every forwarded callback is invoked on; it stays null until
     * launchTargetActivity casts the new instance.
     */
    public Activity targetActivity;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The target's boolean result is returned as is; if the target throws, or declares no
        // dispatchTouchEvent, the framework's dispatch runs instead.
        if (this.lastDispatchTouchEventTime == event.getEventTime()) {
            return super.dispatchTouchEvent(event);
        }
        this.lastDispatchTouchEventTime = event.getEventTime();
        Method method = targetMethods.get("dispatchTouchEvent");
        if (method != null) {
            try {
                return (Boolean) method.invoke(targetActivity, event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public AssetManager getAssets() {
        // While plugin assets are set, lookups through this context resolve against the plugin
        // archive rather than the host.
        return assetManager == null ? super.getAssets() : assetManager;
    }

    @Override
    public ClassLoader getClassLoader() {
        LogUtil.error(TAG, "getClassLoader run");
        // While the plugin loader is set, classes requested through this context are resolved from
        // the plugin.
        return classLoader == null ? super.getClassLoader() : classLoader;
    }

    @Override
    public Resources getResources() {
        return resources == null ? super.getResources() : resources;

    }

    @Override
    public Resources.Theme getTheme() {
        return theme == null ? super.getTheme() : theme;
    }

    @Override
    protected void onActivityResult(int childRequestCode, int resultCode,
                                    Intent data) {
        LogUtil.info(TAG, this + "->onActivityResult resultCode="
                + resultCode);
        // Forwards to the target first. Then, if this proxy loaded the app itself, it copies
        // resultCode and data into its own result and closes, which passes them on to whoever
        // started the proxy.
        Method method = lifecycleMethods.get("onActivityResult");
        if (method != null) {
            try {
                method.invoke(targetActivity, childRequestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(childRequestCode, resultCode, data);
        LogUtil.info(TAG, this + "->onActivityResult this requestCode="
                + requestCode);
        if (finishOnResult) {
            setResult(resultCode, data);
            finish();
            LogUtil.info(TAG, "onActivityResult---->finish");
        }
    }

    @Override
    public void onBackPressed() {
        if (targetActivity == null) {
            super.onBackPressed();
        }
        Method method = lifecycleMethods.get("onBackPressed");
        if (method != null) {
            try {
                method.invoke(targetActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, and every setContentView path
        // below comes after this call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LogUtil.info(TAG, "onCreate->" + this);

        // Created lazily and shared by all proxies.
        if (activitiesByAppId == null) {
            activitiesByAppId = new HashMap<String, List<Activity>>();
        }
        appId = getIntent().getStringExtra("extra.appid");
        // The first proxy for an app id creates its list and later ones join it, so the list holds
        // the live proxies of that app.
        if (activitiesByAppId.get(appId) == null) {
            ArrayList<Activity> activities = new ArrayList<Activity>();
            activitiesByAppId.put(appId, activities);
        }
        appActivities = activitiesByAppId.get(appId);
        if (appActivities != null) {
            appActivities.add(this);
        }

        this.className = getIntent().getStringExtra("extra.class");
        requestCode = getIntent().getIntExtra("extra.requestCode", -1);
        proxyManager = ProxyManager.getInstance();
        proxyModel = proxyManager.getCachedModel(appId);
        finishOnResult = false;
        LogUtil.info(TAG, "requestCode=" + requestCode);
        LogUtil.info(TAG, "mClass=" + this.className);
        if (proxyModel == null) {
            // With no cached model, an empty view fills the window while ProxyManager loads the
            // app and reports back through onLoadStart and onLoadFinish.
            View v = new View(this);
            this.setContentView(v);
            finishOnResult = true;
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中");
            ProxyManager.getInstance().setListener(this);
            ProxyManager.getInstance().setActivity(this);
            ProxyManager.getInstance().loadApp(appId, this.getIntent(),
                    requestCode);
        } else {
            // The getters, onCreateView and setContentView read these fields, so they are copied
            // before the target is launched.
            dexPath = proxyModel.mPath;
            assetManager = proxyModel.mAssetManager;
            resources = proxyModel.mResources;
            theme = proxyModel.mTheme;
            classLoader = proxyModel.mClassLoader;
            customViewTag = proxyModel.mCustomViewTag;

            LogUtil.debug(TAG, " mDexPath=" + dexPath);
            // Without an explicit class, the first activity declared in the plugin archive is
            // launched; if the archive is missing, cannot be parsed or declares none, nothing is
            // launched.
            if (className == null) {
                PackageManager packageManager = getPackageManager();
                PackageInfo pkgInfo = packageManager.getPackageArchiveInfo(
                        dexPath, PackageManager.GET_ACTIVITIES);
                if (pkgInfo != null && pkgInfo.activities != null && pkgInfo.activities.length > 0) {
                    className = pkgInfo.activities[0].name;
                    launchTargetActivity(className);
                }
            } else {
                launchTargetActivity(className);
            }        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public View onCreateView(View parent, String name, Context context,
                             AttributeSet attrs) {
        View v = null;
        // Tag names starting with "com" are built through the plugin loader using the two-argument
        // view constructor. On failure null is returned, which leaves creation to LayoutInflater's
        // own path.
        if (name.startsWith("com")) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends View> clazz = classLoader.loadClass(name)
                        .asSubclass(View.class);
                Constructor<? extends View> constructor = clazz.getConstructor(
                        Context.class, AttributeSet.class);
                v = constructor.newInstance(context, attrs);
            } catch (Exception e) {
                LogUtil.warn("pro4->onCreateView", e.getMessage(), e);
            }


        } else {
            v = super.onCreateView(parent, name, context, attrs);
        }
        return v;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View v = null;

        // Support-library names are also routed through the plugin loader; for example
        // "android.support.v4.view.ViewPager" contains ".support.v4" and so is loaded from the
        // plugin.
        if (name.startsWith("com") || name.contains(".support.v4")) {
            try {
                Class<? extends View> clazz = classLoader.loadClass(name)
                        .asSubclass(View.class);
                Constructor<? extends View> constructor = clazz.getConstructor(
                        Context.class, AttributeSet.class);
                v = constructor.newInstance(context, attrs);
            } catch (Exception e) {
                LogUtil.warn("pro3->onCreateView", e.getMessage(), e);
            }
        } else {
            v = super.onCreateView(name, context, attrs);
        }

        return v;
    }

    @Override
    protected void onDestroy() {
        // The target's onDestroy runs before this proxy's own teardown.
        Method method = lifecycleMethods.get("onDestroy");
        if (method != null) {
            try {
                method.invoke(targetActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /***********清除资源**************/
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Removing this proxy first lets ProxyCleaner see an empty list when this was the app's
        // last proxy. Because the cleaner waits 500 ms, a proxy started for the same app in the
        // meantime keeps the resources.
        appActivities.remove(this);
        new ProxyCleaner(this).start();


        LogUtil.info(TAG, "onDestroy->" + this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the same event-time guard and fallback as dispatchTouchEvent, keyed on
        // lastKeyDownTime.
        if (lastKeyDownTime == event.getEventTime()) {
            return super.onKeyDown(keyCode, event);
        }
        lastKeyDownTime = event.getEventTime();
        Method method = targetMethods.get("onKeyDown");
        if (method != null) {
            try {
                return (Boolean) method.invoke(targetActivity, keyCode,
                        event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy reach the target before the framework's handling; start, resume
        // and restart reach it after super has run.
        Method method = lifecycleMethods.get("onPause");
        if (method != null) {
            try {
                method.invoke(targetActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Method method = lifecycleMethods.get("onPostCreate");
        if (method != null) {
            try {
                // Passes the framework's saved state unchanged, unlike the fresh Bundle given to
                // the target's onCreate.
                method.invoke(targetActivity, savedInstanceState);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Method method = lifecycleMethods.get("onRestart");
        if (method != null) {
            try {
                method.invoke(targetActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Method method = lifecycleMethods.get("onRestoreInstanceState");
        if (method != null) {
            try {
                method.invoke(targetActivity, savedInstanceState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Method method = lifecycleMethods.get("onResume");
        if (method != null) {
            try {
                method.invoke(targetActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The target writes into the same outState after the framework, so its entries are saved
        // with the proxy's state and return through onRestoreInstanceState.
        super.onSaveInstanceState(outState);
        Method method = lifecycleMethods.get("onSaveInstanceState");
        if (method != null) {
            try {
                method.invoke(targetActivity, outState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Method method = lifecycleMethods.get("onStart");
        if (method != null) {
            try {
                method.invoke(targetActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        Method method = lifecycleMethods.get("onStop");
        if (method != null) {
            try {
                method.invoke(targetActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Uses the same event-time guard and fallback as dispatchTouchEvent, keyed on
        // lastTouchEventTime.
        if (lastTouchEventTime == event.getEventTime()) {
            return super.onTouchEvent(event);
        }
        lastTouchEventTime = event.getEventTime();
        Method method = targetMethods.get("onTouchEvent");
        if (method != null) {
            try {
                return (Boolean) method.invoke(targetActivity, event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The id is looked up in the plugin's resources field, so it must be a plugin layout id;
        // the inflated view then passes through setContentView(View) and so through applyTheme.
        View view = LayoutInflater.from(this).inflate(
                resources.getLayout(layoutResID), null);
        if (view != null) {
            setContentView(view);
        }
    }

    @Override
    public void setContentView(View view) {
        // applyTheme runs on every content change, before the view is attached.
        applyTheme();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view,
                               android.view.ViewGroup.LayoutParams params) {
        applyTheme();
        super.setContentView(view, params);
    }

    @Override
    public void startActivityForResult(Intent intent, int childRequestCode) {
        super.startActivityForResult(intent, childRequestCode);
        LogUtil.info(TAG, "startActivityForResult requestCode="
                + childRequestCode);
    }
}
