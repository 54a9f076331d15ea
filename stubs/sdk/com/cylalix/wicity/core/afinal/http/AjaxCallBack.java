// Stand-in for the host's core SDK class com.cylalix.wicity.core.afinal.http.AjaxCallBack: only the members this app calls.
package com.cylalix.wicity.core.afinal.http;

/** Result of one FinalHttp call, delivered on the main thread. */
public abstract class AjaxCallBack<T> {
	public AjaxCallBack() {
	}

	public void onSuccess(T t) {
	}

	public void onFailure(Throwable t, String strMsg) {
	}
}
