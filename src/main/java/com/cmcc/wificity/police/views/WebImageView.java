/*
 * An ImageView that loads a picture from a URL. setURLAsync looks first in the ImageCache memory
 * cache, then in the ImageManager disk cache, and otherwise starts an ImageDownloadThread.
 * setURLDisplayAsync hands the whole job to Universal Image Loader. The handler field shows any
 * Bitmap posted to it, and the two static helpers turn a Drawable into a Bitmap and read a stream
 * into a byte array.
 */
package com.cmcc.wificity.police.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.report.ImageCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cylalix.wicity.core.manager.ImageManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** 可拉伸宽度的图片 */
public class WebImageView extends ImageView {

	protected int vHeight;
	protected int vWidth;
	private int sWidth;
	private int sHeight;
	private float scale;
	private boolean isScale;
	private boolean isFilter;
	
	/**
	 * Built with the view, so it handles messages on the looper of the thread that constructed the
	 * view.
	 */
	final Handler handler = new ImageMessageHandler(this);
	private Drawable defaultDrawable;
	ImageCache imageUtils;
	ImageManager imageManager;
	// init ImageLoader
	protected ImageLoader imageLoader;
	static int sMax_SIZE = 20480;

	
	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	
	public boolean isFilter() {
		return isFilter;
	}

	public void setFilter(boolean isFilter) {
		this.isFilter = isFilter;
	}

	public boolean isScale() {
		return isScale;
	}

	public void setScale(boolean isScale) {
		this.isScale = isScale;
	}

	public int getsHeight() {
		return sHeight;
	}

	public void setsHeight(int sHeight) {
		this.sHeight = sHeight;
	}

	public void setDefautDrawable(Drawable defaultDrawable) {
		this.defaultDrawable = defaultDrawable;
	}

	public WebImageView(Context context) {
		this(context, null);
	}

	public WebImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray attr = context.obtainStyledAttributes(attrs,
				R.styleable.WebImageView);
		// The default drawable comes from the WebImageView styleable; recycle releases the
		// TypedArray once it has been read.
		defaultDrawable = attr.getDrawable(R.styleable.WebImageView_defaultDrawable);
		attr.recycle();
		// The cache, manager and loader are shared instances fetched once per view.
		imageUtils = ImageCache.getInstance();
		imageManager = ImageManager.getInstance();
		imageLoader = ImageLoader.getInstance();
	}

	private void downloadImage(String url) {
		Thread thread = new ImageDownloadThread(this, url);
		thread.start();

	}

	public void setsWidth(int sWidth) {
		this.sWidth = sWidth;
	}
	
	public void setURLAsync(String url, boolean sethash) {

		// Nothing happens for an empty URL or when sethash is false.
		if (!TextUtils.isEmpty(url) && sethash) {
			Bitmap bitmap = imageUtils.getBitmap(url);
			if (bitmap != null) {
				setImageBitmap(bitmap);
			} else {
				if (imageManager.isImageCached(url)) {
					File cacheFile = imageManager.getImageCacheFile(url);
					// A cached entry that returns no file leaves the view unchanged.
					if (cacheFile != null) {
						try {
							bitmap = com.android.a.decodeFile(cacheFile
									.getPath());
							// A bitmap read from the file is also put in the memory cache so the
							// next call finds it there; a file that yields no bitmap is downloaded
							// again.
							if (bitmap != null) {
								imageUtils.putBitmap(url, bitmap);
								setImageBitmap(bitmap);
							} else {
								downloadImage(url);
							}

						} catch (OutOfMemoryError ex) {
							if (bitmap != null) {
								bitmap.recycle();
							}

						}
					}
				} else {
					try {
						downloadImage(url);
					} catch (OutOfMemoryError ex) {
						if (bitmap != null) {
							bitmap.recycle();
						}

					}
				}
			}
		}
	}
	
	/**
	 * Checks the memory cache and, on a miss, delegates with sethash true, which checks the same
	 * cache again before trying the disk cache.
	 */
	public void setURLAsync(String url) {
		Bitmap bitmap = imageUtils.getBitmap(url);
		if (bitmap != null) {
			setImageBitmap(bitmap);
		} else {
			setURLAsync(url, true);
		}
	}
	
	public void setURLDisplayAsync(String url, DisplayImageOptions options){
		// Loading, caching and display follow the given options.
		imageLoader.displayImage(url,this,options);
	}
	
	
	/**
	 * Drawable 转 bitmap
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {  
	    Bitmap bitmap = null;  
	    if (drawable != null) {  
	        if (drawable instanceof BitmapDrawable) {  
	            // A BitmapDrawable yields the bitmap it already holds rather than a copy, so
	            // recycling the result also affects the drawable.
	            bitmap = ((BitmapDrawable) drawable).getBitmap();  
	        } else {  
	            // A drawable with no size of its own (-1), such as a colour, gives a 1 x 1 bitmap.
	            bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),  
	                    Math.max(drawable.getIntrinsicHeight(), 1),  
	                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888  
	                            : Bitmap.Config.RGB_565);  
	            Canvas canvas = new Canvas(bitmap);  
	            // setBounds changes the drawable's own bounds to the bitmap's size, and they stay
	            // that way after this method returns.
	            drawable.setBounds(0, 0, bitmap.getWidth(),  
	                    bitmap.getHeight());  
	            drawable.draw(canvas);  
	        }
	    }
	    // A null drawable gives null.
	    return bitmap;
	}
	
	public static byte[] readStream(InputStream inStream) throws IOException {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
	    // Reads in 1024-byte chunks until read returns -1; an empty stream gives an empty array.
	    byte[] buffer = new byte[1024];
	    int len = -1;
	    try {
	        while( (len = inStream.read(buffer)) != -1){
	            outStream.write(buffer, 0, len);
	        }
	    } finally {
	        // Both streams are closed even when a read throws, so the caller's stream is always
	        // closed by this call.
	        outStream.close();
	        inStream.close();
	    }
	    return outStream.toByteArray();
	}

}
