/*
 * U8SDK calls pay through U8AdTracking before any pay plugin runs, and onPaySuccess only once a
 * paid result comes back.
 */
package com.u8.sdk;

/**
 * An ad tracking plugin, reached through U8AdTracking.
 */
public interface IAdTracking {
	boolean isSupportMethod(String methodName);
	boolean isFunctionSupported(int function);
	void callFunction(int function, String params);
	String getPluginDetails();
	void pay(PayParams params);
	void onPaySuccess(PayParams params);
	void submitExtraData(UserExtraData data);
	void onLogin(boolean loginSuccess, String userId, String token);
}
