package com.u8.sdk.plugin;

import com.u8.sdk.IUser;
import com.u8.sdk.PluginFactory;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.utils.LogUtil;

import java.util.List;

/**
 * Hands the engine's user calls to the user plugin, the first one the plugin factory returns.
 * Without one, each call is only logged.
 */
public class U8User {

	private static U8User instance;

	private IUser userPlugin;

	/**
	 * getInstance also runs init, so the plugin is loaded on first access.
	 */
	public static U8User getInstance() {
		if (instance == null) {
			instance = new U8User();
			instance.init();
		}
		return instance;
	}

	private U8User() {
	}

	private void init() {
		List objplugins = PluginFactory.getInstance().getPlugins(PluginFactory.TYPE_USER);
		if (objplugins.size() > 0) {
			userPlugin = (IUser) objplugins.get(0);
		}
	}

	private boolean hasPlugin(String call) {
		if (userPlugin == null) {
			LogUtil.e("U8User " + call + ": no user plugin");
		}
		return userPlugin != null;
	}

	/**
	 * The data argument is not read, like logout's and switchAccount's in the engine bridges.
	 */
	public void login(String data) {
		if (hasPlugin("login")) {
			userPlugin.login();
		}
	}

	public void logout() {
		U8Analytics.getInstance().logout();
		if (hasPlugin("logout")) {
			userPlugin.logout();
		}
	}

	public void switchLogin() {
		if (hasPlugin("switchLogin")) {
			userPlugin.switchLogin();
		}
	}

	public void exit() {
		if (hasPlugin("exit")) {
			userPlugin.exit();
		}
	}

	public void submitExtraData(UserExtraData data) {
		if (hasPlugin("submitExtraData")) {
			userPlugin.submitExtraData(data);
		}
	}

	public void realNameRegister() {
		if (hasPlugin("realNameRegister")) {
			userPlugin.realNameRegister();
		}
	}

	public void queryAntiAddiction() {
		if (hasPlugin("queryAntiAddiction")) {
			userPlugin.queryAntiAddiction();
		}
	}
}
