/*
 * Receives the real-name authentication result and anti-addiction data, and gets a listener
 * through onBeforeLoginTip.
 */
package com.u8.sdk;

/**
 * An anti-addiction (real name) plugin, reached through U8AntiAddiction.
 */
public interface IAntiAddiction {
	boolean isSupportMethod(String methodName);
	boolean isFunctionSupported(int function);
	void callFunction(int function, String params);
	void onRealNameAuthenticationResult(boolean loginSuccess, boolean isAuthSuc, int age, String resultState, String resultString);
	void onAntiAddictionData(U8AntiData data);
	void onBeforeLoginTip(IOnAntiLoginTipListener loginTipListener);
	boolean isOnBeforeLoginTip();
}
