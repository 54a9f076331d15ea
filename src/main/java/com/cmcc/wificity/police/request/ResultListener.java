/*
 * Callbacks a BaseRequest reports through: start, parsed result, error message or cancellation.
 */
package com.cmcc.wificity.police.request;

public interface ResultListener<T> 
{
	public void onStart();
	
	public void onResult(T t);
	
	public void onError(String error);
	
	public void onCancel();
}
