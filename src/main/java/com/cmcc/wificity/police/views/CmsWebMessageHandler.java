package com.cmcc.wificity.police.views;

import android.os.Handler;
import android.os.Message;

final class CmsWebMessageHandler extends Handler {
	
	final CQJWCmsWebHtmlView view;
	
	CmsWebMessageHandler(CQJWCmsWebHtmlView view){
		this.view = view;
	}
	
	/**
	 * Only message SHOW_IMG is handled: it shows the view's news item's image dialog, and only when
	 * the view has an image and showImg is set.
	 */
	@Override
	public final void handleMessage(Message msg) {
		if(msg.what == CQJWCmsWebHtmlView.SHOW_IMG){
			if(view.hasImg && view.showImg){
				view.showImgDialog(view.mCmsNews.img);
			}
		}
		super.handleMessage(msg);
	}

}
