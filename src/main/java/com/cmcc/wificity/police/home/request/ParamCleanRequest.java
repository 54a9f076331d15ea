/*
 * Request whose parse step turns a bracketed list response into plain text.
 */
package com.cmcc.wificity.police.home.request;

import android.content.Context;

import com.cmcc.wificity.police.request.BaseRequest;

public final class ParamCleanRequest extends BaseRequest {
	
	public ParamCleanRequest(Context context, String url) {
		super(context, url);
	}

	@Override
	protected final Object parse(String params) {
		// Removes spaces, brackets and double quotes, so [ "a", "b" ] becomes a,b; null or an
		// empty list yields an empty string.
		if (params == null || "[]".equals(params.replace(" ", ""))) {
			return "";
		}
		return params.replace(" ", "").replace("[", "").replace("\"", "").replace("]", "");
	}
}
