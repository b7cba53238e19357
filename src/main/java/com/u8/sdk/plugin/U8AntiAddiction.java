/*
 * Singleton that relays real-name authentication results, anti-addiction data and the pre-login
 * tip request to each plugin the PluginFactory returns for type code 9. getInstance creates the
 * instance and runs init, which copies the plugins into a typed list; each relay method then calls
 * the same method on each plugin in list order. The support queries stop at the first plugin
 * answering true, while isOnBeforeLoginTip asks each plugin and keeps only the last answer.
 */
package com.u8.sdk.plugin;

import com.u8.sdk.IAntiAddiction;
import com.u8.sdk.IOnAntiLoginTipListener;
import com.u8.sdk.PluginFactory;
import com.u8.sdk.U8AntiData;

import java.util.ArrayList;
import java.util.List;

/**
 * 防沉迷插件管理类
 */
public class U8AntiAddiction {

	private static U8AntiAddiction instance;
	
	private List<IAntiAddiction> plugins;
	
	public static U8AntiAddiction getInstance() {
		if(instance == null) {
			instance = new U8AntiAddiction();
			instance.init();
		}
		return instance;
	}
	
	private U8AntiAddiction() {
		
	}
	
	private boolean isInit = false;	
	public void init() {
		if(isInit) {
			return;
		}
		isInit = true;
		plugins = new ArrayList<IAntiAddiction>();
		// Runs once because of the isInit guard; each entry is cast to IAntiAddiction, so a
		// factory entry of another type throws ClassCastException.
		List objplugins = PluginFactory.getInstance().getPlugins(9);
		
		for(int i = 0; i < objplugins.size(); i++) {
			plugins.add((IAntiAddiction)objplugins.get(i));	
		}
	}
	

	/**
	 * 实名认证的时候调用
	 */
	public void onRealNameAuthenticationResult(boolean loginSuccess, boolean isAuthSuc, int age, String resultState, String resultString){
		// All five values pass through untouched and in the same order to each plugin.
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAntiAddiction plugin = plugins.get(i);
			plugin.onRealNameAuthenticationResult(loginSuccess, isAuthSuc, age, resultState, resultString);
		}
	}
	
	/**
	 *  实名认证时实时返回防沉迷数据
	 */
	public void onAntiAddictionData(U8AntiData data){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAntiAddiction plugin = plugins.get(i);
			plugin.onAntiAddictionData(data);
		}
		
	}
	/**
	 * 防沉迷登录前调用
	 */
	public void onBeforeLoginTip(IOnAntiLoginTipListener loginTipListener){
		// The same listener object is handed to each plugin in list order.
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAntiAddiction plugin = plugins.get(i);
			plugin.onBeforeLoginTip(loginTipListener);
		}
		
	}
	
	/**
	 * 通用接口
	 */
	public void callFunction(int function, String params) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAntiAddiction plugin = plugins.get(i);
			plugin.callFunction(function, params);
		}
	}
	
	/**
	 * Example: plugins answering false, true give true without asking the rest; an empty list
	 * gives false.
	 */
	public boolean isFunctionSupported(int function) {
		int count = plugins.size();
		boolean supported = false;
		for(int i = 0; i < count; i++) {
			IAntiAddiction plugin = plugins.get(i);
			supported = plugin.isFunctionSupported(function);
			if(supported) {
				return supported;
			}
		}
		
		return supported;
	}
	
	/**
	 * 针对某些第三方SDK的实现
	 */
	public boolean isSupport(String method) {
		int count = plugins.size();
		boolean supported = false;
		for(int i = 0; i < count; i++) {
			IAntiAddiction plugin = plugins.get(i);
			supported = plugin.isSupportMethod(method);
			if(supported) {
				return supported;
			}
		}
		
		return supported;
	}
	
	public int getPluginCount() {
		return plugins.size();
	}
	
	/**
	 * 获取SDK插件的描述列表
	 */
	public List<String> getPluginsDetails() {
		return null;
	}

	/**
	 * Each plugin is asked in order and each answer overwrites the one before, so the result is
	 * the last plugin's answer; with no plugins it is false.
	 */
	public boolean isOnBeforeLoginTip() {
		boolean isOnBefor = false;
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAntiAddiction plugin = plugins.get(i);
			isOnBefor = plugin.isOnBeforeLoginTip();
		}
		return isOnBefor;
	}
	
	
}
