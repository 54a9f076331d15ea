/*
 * Runs BaseRequest.parse on a background thread, then reports the parsed value to
 * listener.onResult, or calls onCancel if cancelled, on the main thread.
 */
package com.cmcc.wificity.police.request;

import android.os.AsyncTask;

final class RequestTask extends AsyncTask
{
	final BaseRequest	owner;
	
	RequestTask(BaseRequest owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	protected final Object doInBackground(Object... params) 
	{
		// parseAsync always passes a String[], so this cast holds; only its first element is
		// parsed.
		String[] arg = (String[])params;
		return owner.parse(arg[0]);
	}
	
	@Override
	protected final void onCancelled() 
	{
		owner.listener.onCancel();
		super.onCancelled();
	}
	
	@Override
	protected final void onPostExecute(Object result) 
	{
		owner.listener.onResult(result);
		super.onPostExecute(result);
	}
}
