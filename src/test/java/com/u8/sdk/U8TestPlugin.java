/*
 * Implements every U8 plugin interface and appends one entry per call to a static log, keeping the
 * call's argument as lastParams. The log and lastParams are static and cleared by
 * U8TestSupport.reset, so tests see calls from all managers in one ordered list. Only
 * OPEN_ADVERTISING is supported. The method and account-centre queries answer false, and
 * getPluginDetails gives null.
 */
package com.u8.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A plugin of every type, as the manifest's u8_plugins would name one: records each call it gets.
 */
public class U8TestPlugin implements IUser, IPay, IShare, IAnalytics, IAdTracking, IAntiAddiction, IDownload, IGeneralPlugin {
	/**
	 * Static so tests can read it without a reference to the instance the managers built; some
	 * entries carry arguments in their text.
	 */
	public static final List<String> calls = new ArrayList<String>();
	public static Object lastParams;

	/**
	 * Logs creation so tests can count how many instances were built.
	 */
	public U8TestPlugin() { calls.add("created"); }

	/**
	 * Calls without an argument leave lastParams null.
	 */
	private void record(String call, Object params) { calls.add(call); lastParams = params; }

	public boolean isSupportMethod(String name) { return false; }
	public boolean isFunctionSupported(int function) { return function == U8FuncType.OPEN_ADVERTISING; }
	public void callFunction(int function, String params) { record("callFunction " + function, params); }
	public String getPluginDetails() { return null; }
	public void login() { record("login", null); }
	public void loginCustom(String data) { record("loginCustom", data); }
	public void switchLogin() { record("switchLogin", null); }
	public void logout() { record("logout", null); }
	public void exit() { record("exit", null); }
	public void submitExtraData(UserExtraData data) { record("submitExtraData", data); }
	public void realNameRegister() { record("realNameRegister", null); }
	public void queryAntiAddiction() { record("queryAntiAddiction", null); }
	public boolean showAccountCenter() { return false; }
	public void pay(PayParams params) { record("pay", params); }
	public void share(ShareParams params) { record("share", params); }
	public void buy(String item, int number, double price) { record("buy", item); }
	public void use(String item, int number, double price) { record("use", item); }
	public void bonus(String item, int number, double price, int trigger) { record("bonus", item); }
	public void startLevel(String level) { record("startLevel", level); }
	public void finishLevel(String level) { record("finishLevel", level); }
	public void failLevel(String level) { record("failLevel", level); }
	public void startTask(String taskId, String taskName) { record("startTask", taskId); }
	public void finishTask(String taskId) { record("finishTask", taskId); }
	public void failTask(String taskId) { record("failTask", taskId); }
	public void levelup(int level) { record("levelup", level); }
	/**
	 * Logged as pay cash, so counts of pay only see pay(PayParams).
	 */
	public void pay(double cash, int source) { record("pay cash", cash); }
	public void onPaySuccess(PayParams params) { record("onPaySuccess", params); }
	/**
	 * The user id goes into the entry, unlike the argument-less login().
	 */
	public void login(String userId) { record("login " + userId, userId); }
	/**
	 * Success, id and token go into the entry text, and lastParams becomes null.
	 */
	public void onLogin(boolean success, String userId, String token) { record("onLogin " + success + " " + userId + " " + token, null); }
	public void onRealNameAuthenticationResult(boolean success, boolean auth, int age, String state, String text) { record("onRealNameAuthenticationResult", text); }
	public void onAntiAddictionData(U8AntiData data) { record("onAntiAddictionData", data); }
	public void onBeforeLoginTip(IOnAntiLoginTipListener listener) { record("onBeforeLoginTip", listener); }
	public boolean isOnBeforeLoginTip() { return false; }
	public void download(String data, boolean force, boolean network) { record("download", data); }
}
