/*
 * Sends one access-log record per call to a remote proxy and hands the outcome to ClmLogCallback,
 * which stores failed records locally. reportAccessLog builds a tilde-separated record from stored
 * settings, the current time, the device id and its arguments. buildRequestEntity wraps that
 * record in a JSON body, and ResultHeadRequest posts it. The context passed in is kept in the
 * static appContext, which the callback reads later. Each call therefore replaces the context seen
 * by any earlier callback that is still pending.
 */
package com.cmcc.wificity.police.report;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.cmcc.wificity.police.request.ResultHeadRequest;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class ClmAccessLogReporter {
    static final String TAG = ClmAccessLogReporter.class.getSimpleName();

    static Context appContext;

    private static String serviceName = "bidp_app_clm_access_log_add_req";

    /**
     * Nests the record under params.data beside fixed service fields, and returns null if building
     * the JSON or UTF-8 encoding throws.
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

    public static void reportAccessLog(Context context, String currentAPCode,
                                       String accessType) {
        ClmAccessLogReporter.appContext = context;
        ResultHeadRequest resultHeadRequest = new ResultHeadRequest(context,
                "http://203.0.113.10:18801/bids/service/proxy");
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // Stays empty unless the is_login flag is set, so records made while logged out carry an
        // empty user field.
        String userId = "";
        Boolean isLogin = AppConfig.getInstance().getBoolean("is_login",
                false);
        if (isLogin) {
            userId = AppConfig.getInstance().getString("user_userId", "");
        }

        // The record is a one-element JSON-style array of eleven tilde-separated fields. Logged
        // out with the default city code it reads ["500000~<time>~<ap>~<type>~3~~<id>~~~~"].
        StringBuilder logSb = new StringBuilder("[\"");
        logSb.append(
                AppConfig.getInstance()
                        .getString("curr_citycode", "500000")).append("~");
        logSb.append(TimeUtil.formatDate(new Date(), 4)).append("~");
        logSb.append(currentAPCode).append("~");
        logSb.append(accessType).append("~");
        logSb.append("3").append("~");
        logSb.append(userId).append("~");
        logSb.append(telephonyManager.getDeviceId()).append("~");
        logSb.append("").append("~");
        logSb.append("").append("~");
        logSb.append("").append("~");
        logSb.append("").append("\"]");
        String logData = logSb.toString();

        // The listener is attached before post, so the callback holding this exact record is in
        // place for whatever outcome arrives.
        resultHeadRequest.listener = new ClmLogCallback(logData);

        HttpEntity logEntity = buildRequestEntity(logData);
        resultHeadRequest.post(logEntity);
    }

}
