/*
 * Reports one page visit per call to the same proxy service address as ClmAccessLogReporter, and
 * PageLogCallback stores the record locally when the post fails or is refused. buildPageParams
 * joins an item id, name and type into a tilde-separated string that callers can pass as
 * pageParams. reportPageAccess assembles the record, wraps it through buildRequestEntity and posts
 * it. The static appContext is replaced on each call and read later by the callback.
 */
package com.cmcc.wificity.police.report;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.cmcc.wificity.police.request.ResultHeadRequest;
import com.cylalix.wicity.core.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class PageAccessLogReporter {
	static final String TAG = PageAccessLogReporter.class.getSimpleName();

	static Context appContext;

    private static String serviceName = "bidp_app_page_access_log_add_req";

	/**
	 * Null or empty parts become empty strings, so the result always has exactly two tildes; for
	 * example ("12", null, "news") gives "12~~news".
	 */
	public static String buildPageParams(String itemId, String itemName,
			String typeName) {
		if (StringUtil.isNullOrEmpty(itemId)) {
			itemId = "";
		}
		if (StringUtil.isNullOrEmpty(itemName)) {
			itemName = "";
		}
		if (StringUtil.isNullOrEmpty(typeName)) {
			typeName = "";
		}

		StringBuilder pageSb = new StringBuilder("");
		pageSb.append(itemId).append("~");
		pageSb.append(itemName).append("~");
		pageSb.append(typeName);
		return pageSb.toString();
	}
    /**
     * Differs from the access reporter's builder only in serviceName, and likewise returns null if
     * building the JSON or encoding throws.
     */
    private static HttpEntity buildRequestEntity(String logData) {
		JSONObject logJSON = new JSONObject();
        try {
            logJSON.put("serviceName", serviceName);
            logJSON.put("callType", "001");
            logJSON.put("areaCode", "500000");
            logJSON.put("appId", "A1");
			JSONObject innerParamsJSONObj = new JSONObject();
			innerParamsJSONObj.put("data", logData);
            
			logJSON.put("params", innerParamsJSONObj);
            return new StringEntity(logJSON.toString(), "UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        
        return null;
    }

    public static void reportPageAccess(Context context, String pageUrl,
			String pageParams) {
		PageAccessLogReporter.appContext = context;
		ResultHeadRequest resultHeadRequest = new ResultHeadRequest(context,
				"http://203.0.113.10:18801/bids/service/proxy");
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		String userId = "";
		// getInstance throws if no AppConfig instance has been stored yet.
		Boolean isLogin = AppConfig.getInstance().getBoolean("is_login",
				false);
		if (isLogin) {
			userId = AppConfig.getInstance().getString("user_userId", "");
		}
		// Uses the same eleven-field layout as the access log, with pageUrl and pageParams in the
		// third and fourth slots.
		StringBuilder logSb = new StringBuilder("[\"");
		logSb.append(
				AppConfig.getInstance()
						.getString("curr_citycode", "500000")).append("~");
		logSb.append(TimeUtil.formatDate(new Date(), 4)).append("~");
		logSb.append(pageUrl).append("~");
		// pageParams goes in as it is, so a value from buildPageParams adds its two tildes and the
		// record then splits into thirteen tilde-separated parts.
		logSb.append(pageParams).append("~");
		logSb.append("3").append("~");
		logSb.append(userId).append("~");
		logSb.append(telephonyManager.getDeviceId()).append("~");
		logSb.append("").append("~");
		logSb.append("").append("~");
		logSb.append("").append("~");
		logSb.append("").append("\"]");
		String logData = logSb.toString();

		// Attached before post, so this record's callback handles every outcome.
		resultHeadRequest.listener = new PageLogCallback(logData);
		HttpEntity logEntity = buildRequestEntity(logData);
		resultHeadRequest.post(logEntity);
	}
}
