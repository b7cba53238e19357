/*
 * Receives the game's economy, level, task and payment events. U8SDK calls login through
 * U8Analytics with the uid of each login, and onPaySuccess only for a paid order.
 */
package com.u8.sdk;

/**
 * An analytics plugin, reached through U8Analytics.
 */
public interface IAnalytics {
	/**
	 * U8SDK also hands every function code to callFunction after its own handling.
	 */
	boolean isSupportMethod(String methodName);
	boolean isFunctionSupported(int function);
	void callFunction(int function, String params);
	String getPluginDetails();
	void buy(String item, int number, double priceInDollar);
	void use(String item, int number, double priceInDollar);
	void bonus(String item, int number, double priceInDollar, int trigger);
	void startLevel(String level);
	void finishLevel(String level);
	void failLevel(String level);
	void startTask(String taskId, String taskName);
	void finishTask(String taskId);
	void failTask(String taskId);
	void levelup(int level);
	void pay(double cash, int source);
	void onPaySuccess(PayParams params);
	void login(String userId);
	void logout();
	void submitExtraData(UserExtraData data);
}
