/*
 * Starts a LoadLocalTask for a given id, telling the optional listener first, so onLoadStart comes
 * before any result.
 */
package com.cmcc.wificity.police.local;

import android.content.Context;

public final class LocalDataLoader {

    Context context;

    public LocalLoadListener<LocalBean> listener;

    public LocalDataLoader(Context context) {
        this.context = context;
    }

    public final void load(Integer id) {
        if (listener != null) {
            listener.onLoadStart();
        }
        new LoadLocalTask(this).execute(id);
    }
}
