/*
 * Raw ResultListener that passes a loaded news item to HomeMainActivityNew.onNewsLoaded; start,
 * error and cancel are ignored, so after a failure the notice keeps its current text.
 */
package com.cmcc.wificity.police.home;

import com.cmcc.wificity.cms.bean.CmsNews;
import com.cmcc.wificity.police.request.ResultListener;

final class NewsCallback implements ResultListener{

	final HomeMainActivityNew homeActivity;
	NewsCallback(HomeMainActivityNew activity){
		this.homeActivity = activity;
	}
	
	@Override
	public final void onStart() {
		

	}

	@Override
	public final void onResult(Object result) {
		CmsNews news = (CmsNews)result;
		this.homeActivity.onNewsLoaded(news);
	}

	@Override
	public final void onError(String error) {
		
	}

	@Override
	public final void onCancel() {
		

	}

}
