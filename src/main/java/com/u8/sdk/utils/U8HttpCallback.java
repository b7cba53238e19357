/*
 * Result sink for U8HttpUtils; the three-argument onError drops the request and forwards to the
 * two-argument one.
 */
package com.u8.sdk.utils;

import com.higame.nohttp.rest.Request;

public abstract class U8HttpCallback {

	public abstract void onResponse(String result, int index);
	public abstract void onError(Exception e, int index);
	
	public void onError(Request request, Exception e, int index) {
		onError(e, index);
	}

}
