/*
 * Writes debug messages and exceptions to the Android log under one tag.
 */
package com.calratra.common.util;

import android.util.Log;

public class logger {

	private static final String TAG = "calratra";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(Throwable e) {
		Log.e(TAG, e.getMessage(), e);
	}
}
