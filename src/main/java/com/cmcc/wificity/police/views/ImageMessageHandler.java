/*
 * Shows a Bitmap carried in a message's obj on the WebImageView this handler was built with.
 */
package com.cmcc.wificity.police.views;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class ImageMessageHandler extends Handler {
	
	final WebImageView imageView;
	
	ImageMessageHandler(WebImageView imageView){
		this.imageView = imageView;
	}
	
	@Override
	public final void handleMessage(Message message) {
		Bitmap bitmap = (Bitmap) message.obj;
		// A null bitmap is ignored, so the image already shown stays.
		if(bitmap!=null){
			imageView.setImageBitmap(bitmap);
		}
		
	}
}
