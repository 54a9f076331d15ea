/*
 * Parses a response into a ResultHeadBean from its returnCode, serverName and errorMsg keys,
 * returning null when there is nothing to read.
 */
package com.cmcc.wificity.police.request;

import android.content.Context;

import com.cmcc.wificity.police.bean.ResultHeadBean;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONObject;

public final class ResultHeadRequest extends BaseRequest
{

	public ResultHeadRequest(Context context,String url) 
	{
		super(context,url);
	}

	@Override
	protected final Object parse(String _raw)
	{
		JSONObject object = DataUtils.stringToJsonObject(_raw);
		ResultHeadBean bean = null;
		// An object whose text is empty, {} or null gives a null result instead of a bean;
		// optString returns an empty string for a missing key, so a missing key leaves its field
		// empty rather than null.
		if (object != null && !"".equals(object.toString())&& !"{}".equals(object.toString())&& 
			                                                  !object.toString().equalsIgnoreCase("null")
			) 
		{
			bean = new ResultHeadBean();
			bean.setReturnCode(object.optString(ResultHeadBean.RETURNCODE));
			bean.setServerName(object.optString(ResultHeadBean.SERVERNAME));
			bean.setErrorMsg(object.optString(ResultHeadBean.ERRORMSG));
		}
		return bean;
	}

}
