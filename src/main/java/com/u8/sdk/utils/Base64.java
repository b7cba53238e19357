package com.u8.sdk.utils;

/**
 * Base64 text of bytes and back, on one line (android.util.Base64 with NO_WRAP).
 */
public class Base64 {
	public static String encode(byte[] data) {
		return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
	}

	public static byte[] decode(String str) {
		return android.util.Base64.decode(str, android.util.Base64.NO_WRAP);
	}
}
