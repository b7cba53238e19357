/*
 * U8SDK offers it every function code, and passes it role data and each successful login.
 */
package com.u8.sdk;

/**
 * A general plugin, reached through U8GeneralPlugin.
 */
public interface IGeneralPlugin {
	boolean isSupportMethod(String methodName);
	boolean isFunctionSupported(int function);
	void callFunction(int function, String params);
	String getPluginDetails();
	void submitExtraData(UserExtraData data);
	void onLogin(boolean loginSuccess, String userId, String token);
}
