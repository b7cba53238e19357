/*
 * Forwards messages to android.util.Log unless the static isDebug flag, which starts true, has
 * been set to false. d, e and i use the tag myLog, while k, v and w use LogVersion, and k logs at
 * error level.
 */
package com.u8.sdk.utils;

import android.util.Log;

public class LogUtil {
	public static final String myLog = "U8SDK";
	public static final String LogVersion = "U8SDK";
	public static boolean isDebug = true;
	public static void d(String msg) {
		if (!isDebug) {
			return;
		}
		Log.d(myLog, msg);
	}

	public static void e(String msg) {
		if (!isDebug) {
			return;
		}
		Log.e(myLog, msg);
	}

	public static void i(String msg) {
		if (!isDebug) {
			return;
		}
		Log.i(myLog, msg);
	}
	public static void k(String msg) {
		if (!isDebug) {
			return;
		}
		Log.e(LogVersion, msg);
	}
	public static void v(String msg) {
		if (!isDebug) {
			return;
		}
		Log.v(LogVersion, msg);
	}
	public static void w(String msg) {
		if (!isDebug) {
			return;
		}
		Log.w(LogVersion, msg);
	}
}
