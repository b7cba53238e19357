package com.u8.sdk;

/**
 * The user plugin: the login system that U8User hands the engine's calls to.
 */
public interface IUser {
	boolean isSupportMethod(String funcName);
	void login();
	void loginCustom(String useExtendLogin);
	void switchLogin();
	void logout();
	void exit();
	void submitExtraData(UserExtraData extData);
	void realNameRegister();
	void queryAntiAddiction();
	boolean showAccountCenter();
}
