/*
 * Turns the outcome of a load-more HTTP request into a LoadMoreTask for the request's adapter,
 * passing the response text on success, or an empty string for a null response or a failure with a
 * throwable.
 */
package com.cmcc.wificity.police.views;

import com.cylalix.wicity.core.afinal.http.AjaxCallBack;

final class LoadCallback extends AjaxCallBack<Object> {
	
	final LoadMoreArgs args;
	
	LoadCallback(LoadMoreArgs loadMoreArgs){
		this.args = loadMoreArgs;
	}
	
	@Override
	public final void onFailure(Throwable t, String strMsg) {
		super.onFailure(t, strMsg);
		// A failure with a null throwable starts no task.
		if(t!=null){
			new LoadMoreTask(args.adapter).execute("");
		}
	}
	
	@Override
	public final void onSuccess(Object obj) {
		super.onSuccess(obj);
		if(obj!=null){
			new LoadMoreTask(args.adapter).execute(obj.toString());
		}else{

			new LoadMoreTask(args.adapter).execute("");
		}
		
		// 加载成功后将数据刷新到list列表
	}

}
