/*
 * Writes the app's error and debug log lines under one shared tag.
 */
package com.pelvavex.danhbaioffline.debug;

import android.util.Log;

/**
 * Log output of the app under one tag.
 */
public class DebugTool {
	public static final String TAG = "danhbaioffline";

	public static void loge(String msg) {
		Log.e(TAG, msg);
	}

	public static void logd(String msg) {
		Log.d(TAG, msg);
	}
}
