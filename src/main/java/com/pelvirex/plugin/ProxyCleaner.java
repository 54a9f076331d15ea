/*
 * Frees a plugin app's shared runtime on a background thread after a short delay, once the last
 * proxy for that app is gone.
 */
package com.pelvirex.plugin;

import com.pelvirex.plugin.log.LogUtil;

final class ProxyCleaner extends Thread {
    final ProxyActivity activity;

    ProxyCleaner(ProxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // A proxy opened for the same app during the 500 ms wait keeps the list non-empty and the
        // resources in place.
        if (activity.appActivities.size() != 0) {
            return;
        }
        LogUtil.info("ProxyActivity", "clearResources->" + this);
        activity.proxyManager.clearLibDir(activity.proxyModel);
        activity.proxyModel = null;
        activity.assetManager = null;
        activity.resources = null;
        activity.theme = null;
        activity.classLoader = null;
        System.gc();
    }
}
