/*
 * Forwards FinalHttp results for one BaseRequest: success hands the response text to the owner's
 * asynchronous parse, and failure turns the exception into a localized message for the owner's
 * listener.
 */
package com.cmcc.wificity.police.request;

import com.cmcc.wificity.police.R;

import com.cylalix.wicity.core.afinal.http.AjaxCallBack;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;

import org.apache.http.client.HttpResponseException;

final class RequestCallback extends AjaxCallBack 
{
	final BaseRequest	owner;
	
	 RequestCallback(BaseRequest owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public final void onFailure(Throwable t, String strMsg) 
	{
		super.onFailure(t, strMsg);
		if((t != null) && (owner.listener != null ))
		{
			// The index selects from the net_error string array: 1 for an HTTP status error, 2 for
			// a connection failure, 0 for any other throwable, so that array needs at least three
			// entries.
			int index = 0;
			if(t instanceof HttpResponseException)
			{
				index = 1;
			}
			else if(t instanceof ConnectException)
			{
				index = 2;
			}
			owner.listener.onError(owner.context.getResources().getStringArray(R.array.net_error)[index]);
		}
	}
	

	@Override
	public final void onSuccess(Object t) 
	{
		super.onSuccess(t);
		if(t != null)
		{
			String result = t.toString();
			if(owner.charset == null)
			{
				owner.parseAsync(new String(result));
			}
			else
			{
				try {
					// With a charset set, the text is turned back into bytes in the platform
					// default charset and decoded again with owner.charset; if that charset is
					// unsupported, the stack trace is printed and no result reaches the listener.
					owner.parseAsync(new String(result.getBytes(),owner.charset));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
