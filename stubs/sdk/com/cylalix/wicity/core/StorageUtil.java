// Stand-in for the host's core SDK class com.cylalix.wicity.core.StorageUtil: only the members this app calls.
package com.cylalix.wicity.core;

import android.os.Environment;

import java.io.File;

public final class StorageUtil {
	private StorageUtil() {
	}

	/** The external storage directory when it is mounted, else null. */
	public static File getExternalStorageDirectory() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				? Environment.getExternalStorageDirectory() : null;
	}
}
