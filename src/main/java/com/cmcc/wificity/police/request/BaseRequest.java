/*
 * Base for an HTTP request whose text response is turned into a result of type T off the main
 * thread. A subclass supplies parse; a caller sets listener, then calls post or get on the url
 * fixed at construction. The response goes through one shared RequestCallback, which hands the
 * body to parseAsync; that runs parse in a RequestTask and passes the parsed value to
 * listener.onResult, while failures reach listener.onError.
 */
package com.cmcc.wificity.police.request;

import android.content.Context;
import android.util.Log;

import com.cylalix.wicity.core.StringUtil;
import com.cylalix.wicity.core.afinal.FinalHttp;
import com.cylalix.wicity.core.afinal.http.AjaxCallBack;

import org.apache.http.HttpEntity;

public abstract class BaseRequest<T>
{
	private FinalHttp http;

	private AjaxCallBack callback = new RequestCallback(this);
	
	private String url;
	
	protected Context context;
	
	String charset;
	
	public ResultListener<T> listener;
	
	public BaseRequest(Context context,String url)
	{
		super();
		this.url = url;
		http = new FinalHttp();
		http.configTimeout(30000);
		http.configRequestExecutionRetryCount(0);
		this.context = context;
		// Null charset makes RequestCallback parse the response text as received; code in this
		// package may set it to have the text decoded again first.
		charset = null;
	}
	
	public final void post(HttpEntity entity)
	{
		if(!StringUtil.isWhitespaces(url))
		{
			if(listener!=null)
			{
				listener.onStart();
			}
			http.post(url, entity, null, callback);
		}
		else
		{
			// With a blank url nothing is sent and listener.onStart is not called; instead the
			// current call stack is logged frame by frame so the calling code shows up in the log.
			Throwable t = new Throwable();
			StackTraceElement[] elements = t.getStackTrace();
			if(elements!=null)
			{
				 for (int i = 0; i<elements.length; i++) 
				 {
				     Log.e("getClassName",elements[i].getClassName());
				     Log.e("getFileName",elements[i].getFileName());
				     Log.e("getLineNumber",""+elements[i].getLineNumber());
				     Log.e("getMethodName",elements[i].getMethodName()); 
				 }
			}
		}
	}
	
	public final void get()
	{
		if(!StringUtil.isWhitespaces(url))
		{
			if(listener!=null)
			{
				listener.onStart();
			}
			http.get(url,callback);
		}
		else
		{
			Throwable t = new Throwable();
			StackTraceElement[] elements = t.getStackTrace();
			if(elements!=null)
			{	
				 for (int i = 0; i<elements.length; i++) 
				 {
				     Log.e("getClassName",elements[i].getClassName());
				     Log.e("getFileName",elements[i].getFileName());
				     Log.e("getLineNumber",""+elements[i].getLineNumber());
				     Log.e("getMethodName",elements[i].getMethodName()); 
				 }
			}
		}
	}
	
	protected abstract T parse(String _raw);
	
	void parseAsync(String _raw)
	{
		RequestTask task = new RequestTask(this);
		task.execute(new String[]{_raw});
	}
}
