package com.u8.sdk;

/**
 * A download (update) plugin, reached through U8Download.
 */
public interface IDownload {
	boolean isSupportMethod(String methodName);
	boolean isFunctionSupported(int function);
	void callFunction(int function, String params);
	String getPluginDetails();
	void download(String data, boolean isForceUpdate, boolean isNetWorkUpdate);
}
