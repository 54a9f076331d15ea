package com.cmcc.wificity.police.report;

import com.cmcc.wificity.police.bean.ResultHeadBean;
import com.cmcc.wificity.police.db.LogStore;
import com.cmcc.wificity.police.request.ResultListener;
import com.cylalix.wicity.core.Log;

/**
 * Stores the page record under "PAGE" when the request fails, the result is null or the return
 * code is not "000000".
 */
final class PageLogCallback implements ResultListener {

	private final String logData;

	PageLogCallback(String logData) {
		super();
		this.logData = logData;
	}

	@Override
	public void onResult(Object result) {
		if (null != result) {
			ResultHeadBean rhb = (ResultHeadBean) result;
			// Success needs no action; only failures are kept.
			if ("000000".equals(rhb.getReturnCode())) {
			} else {
				LogStore.getInstance(PageAccessLogReporter.appContext).saveLog(logData,
						"PAGE");
			}
		} else {
			LogStore.getInstance(PageAccessLogReporter.appContext).saveLog(logData,
					"PAGE");
		}
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onError(String error) {
		// A failed request stores the record too, as a refused one does.
		Log.e(PageAccessLogReporter.TAG, "" + error);
		LogStore.getInstance(PageAccessLogReporter.appContext).saveLog(logData,
				"PAGE");
	}
}
