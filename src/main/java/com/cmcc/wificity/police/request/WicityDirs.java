/*
 * Creates and remembers the app's directories on external storage: a wicity root with offlinetemp,
 * offline and wgt subfolders, plus a static images path string computed once when the class loads.
 * getInstance builds one shared instance on its first call, and the constructor creates any folder
 * that does not exist yet. If StorageUtil finds no external storage, the constructor returns early
 * and leaves every File field null.
 */
package com.cmcc.wificity.police.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import com.cylalix.wicity.core.StorageUtil;

import java.io.File;

/**
 * This class contains all wicity especial directories' paths.
 * 
 */
public final class WicityDirs extends ContextWrapper {
	public static String imagePath;
	private File wicityDir;
	private File offlineTempDir;
	private File offlineDir;
	private File wgtDir;
	long cacheLimit = 10L * 1024 * 1024;

	static {
		File sd = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : null;
		imagePath = String.valueOf(sd != null ? sd.toString() : null) + "//wicity/images";
	}

	private WicityDirs(Context context) {
		super(context);

		File sd = StorageUtil.getExternalStorageDirectory();
		if (sd == null)
			return;
		File wapp = new File(sd, "wicity/");
		if (!wapp.exists())
			wapp.mkdirs();
		wicityDir = wapp;

		File offtemp = new File(sd, "wicity/offlinetemp");
		if (!offtemp.exists())
			offtemp.mkdirs();
		offlineTempDir = offtemp;

		File off = new File(sd, "wicity/offline");
		if (!off.exists())
			off.mkdirs();
		offlineDir = off;
		
		File wgt = new File(sd, "wicity/wgt");
		if(!wgt.exists())
			wgt.mkdirs();
		wgtDir = wgt;
		

	}

	/**
	 * wicity相关目录
	 */
	private static WicityDirs instance;
	
	public static WicityDirs getInstance(Context context) {
		// Later calls ignore their context argument and return the instance built from the first
		// one.
		if(instance == null) {
			instance = new WicityDirs(context);
		}
		return instance;
	}
	
	

}
