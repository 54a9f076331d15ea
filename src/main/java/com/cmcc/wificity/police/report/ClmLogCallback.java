/*
 * Saves an access-log record to LogStore under "APPLM" when its request errors, the result is
 * null, or the return code is not "000000". Success, start and cancel do nothing.
 */
package com.cmcc.wificity.police.report;

import com.cmcc.wificity.police.bean.ResultHeadBean;
import com.cmcc.wificity.police.db.LogStore;
import com.cmcc.wificity.police.request.ResultListener;
import com.cylalix.wicity.core.Log;

final class ClmLogCallback implements ResultListener {

	private final String logData;

	ClmLogCallback(String logData) {
		super();
		this.logData = logData;
	}

	@Override
	public void onResult(Object result) {
		if (null != result) {
			// The cast is unchecked, so the request must deliver a ResultHeadBean to onResult.
			ResultHeadBean rhb = (ResultHeadBean) result;
			if ("000000".equals(rhb.getReturnCode())) {
			} else {
				// Uses the reporter's static context, which comes from the latest report call and
				// not necessarily from the one that made this callback.
				LogStore.getInstance(ClmAccessLogReporter.appContext).saveLog(logData,
						"APPLM");
			}
		} else {
			LogStore.getInstance(ClmAccessLogReporter.appContext).saveLog(logData,
					"APPLM");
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
		Log.e(ClmAccessLogReporter.TAG, "" + error);
		LogStore.getInstance(ClmAccessLogReporter.appContext).saveLog(logData,
				"APPLM");
	}
}
