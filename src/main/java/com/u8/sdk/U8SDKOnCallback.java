package com.u8.sdk;

/**
 * Receives all results from the SDK layer; each engine bridge installs its own implementation.
 */
public abstract class U8SDKOnCallback {
	/**
	 * 回调方法
	 * @param callbackType 回调类型
	 * @param code 回调结果码
	 * @param msg 回调信息
	 */
	public abstract void onCallback(int callbackType, int code, String msg);
}
