/*
 * Base activity that sets up the Universal Image Loader singleton on create and offers one
 * reusable progress dialog through showLoading and dismissLoading.
 */
package com.cmcc.wificity.police.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.pelvirex.plugin.support.v4.app.BaseFragmentActivity;

public class WicityBaseActivity extends BaseFragmentActivity{
	
	private static final String TAG = WicityBaseActivity.class.getSimpleName();
	
	private ProgressDialog progressDialog;
	
	public void showLoading(){
		this.showLoading(null);
	}
	
	public void showLoading(CharSequence showTxt){
		
		if(null == showTxt){
			showTxt = "正在加载...";
		}
		// A new dialog is made only when none is showing, so repeated calls do not stack dialogs;
		// a failure to show is logged and ignored.
		if (null == progressDialog || !progressDialog.isShowing()) {
			try {
				progressDialog = ProgressDialog.show(this.getActivity(), null, showTxt);
	            progressDialog.setCancelable(true);
	            progressDialog.show();
			} catch(Exception e) {
	            Log.d(TAG, "progressDialog error", e);
			}
		}
	}
	
	public void dismissLoading(){
		if (progressDialog!=null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Activity activity = this.getActivity();
		
		// NORM_PRIORITY - 2 gives loader threads priority 3. LIFO serves the newest image requests
		// first, disk cache files are named by the MD5 of the image URI, and the memory cache
		// keeps one size per image.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				activity)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}
}
