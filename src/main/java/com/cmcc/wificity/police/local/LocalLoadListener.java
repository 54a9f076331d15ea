/*
 * Callbacks for one local load: its start, its cancellation, or the loaded list.
 */
package com.cmcc.wificity.police.local;

import java.util.List;

public interface LocalLoadListener<T> {

    public void onLoadStart();
    public void onLoadCancelled();
    public void onLoadSuccess(List<T> data);
}
