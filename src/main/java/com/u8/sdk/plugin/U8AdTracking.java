/*
 * Singleton that fans calls out to each ad tracking plugin the PluginFactory returns for type code
 * 7. getInstance creates the instance and runs init, which copies those plugins into a typed list;
 * each forwarding method then walks the list in order and calls the same method on each plugin.
 * The query methods return true at the first plugin that answers true, and false when none does or
 * the list is empty.
 */
package com.u8.sdk.plugin;

import com.u8.sdk.IAdTracking;
import com.u8.sdk.PayParams;
import com.u8.sdk.PluginFactory;
import com.u8.sdk.UserExtraData;

import java.util.ArrayList;
import java.util.List;

public class U8AdTracking {

	private static U8AdTracking instance;
	
	/**
	 * Filled by init in the order the factory returns the plugins; it is null until init has run,
	 * which getInstance does on first use.
	 */
	private List<IAdTracking> plugins;
	
	public static U8AdTracking getInstance() {
		if(instance == null) {
			instance = new U8AdTracking();
			instance.init();
		}
		return instance;
	}
	
	private U8AdTracking() {
		
	}
	
	private boolean isInit = false;	
	/**
	 * The isInit guard makes later calls no-ops, so the list is built once; each entry is cast to
	 * IAdTracking, so a factory entry of another type throws ClassCastException.
	 */
	public void init() {
		if(isInit) {
			return;
		}
		isInit = true;
		plugins = new ArrayList<IAdTracking>();
		List objplugins = PluginFactory.getInstance().getPlugins(7);
		
		for(int i = 0; i < objplugins.size(); i++) {
			plugins.add((IAdTracking)objplugins.get(i));
		}
	}

	/**
	 * pay接口
	 */
	public void pay(PayParams params) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAdTracking plugin = plugins.get(i);
			plugin.pay(params);
		}
		
	}
	/**
	 * 支付成功时调用
	 */
	public void onPaySuccess(PayParams params) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAdTracking plugin = plugins.get(i);
			plugin.onPaySuccess(params);
		}
	}
	
	

	/**
	 * 广告追踪插件----提交扩展数据
	 */
	public void submitExtraData(UserExtraData data) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAdTracking plugin = plugins.get(i);
			plugin.submitExtraData(data);
		}
	}
	/**
	 * 登录的时候调用
	 */
	public void onLogin(boolean loginSuccess, String userId, String token){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAdTracking plugin = plugins.get(i);
			plugin.onLogin(loginSuccess,userId,token);
		}
	}
	
	/**
	 * 通用接口
	 */
	public void callFunction(int function, String params) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAdTracking plugin = plugins.get(i);
			plugin.callFunction(function, params);
		}
	}
	
	/**
	 * Example: with plugins answering false then true, the result is true and any plugins after
	 * the second are not asked.
	 */
	public boolean isFunctionSupported(int function) {
		int count = plugins.size();
		boolean supported = false;
		for(int i = 0; i < count; i++) {
			IAdTracking plugin = plugins.get(i);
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
			IAdTracking plugin = plugins.get(i);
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
	 * Matches on the fully qualified class name and removes only the first match; the break stops
	 * the loop before the shortened list is indexed again.
	 */
	public void removePlugin(String pluginName) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAdTracking plugin = plugins.get(i);						
			if(plugin.getClass().getName().equals(pluginName)) {
				plugins.remove(i);
				break;
			}
		}
	}
	
	/**
	 * 获取SDK插件的描述列表
	 */
	public List<String> getPluginsDetails() {
		// Plugins whose details are null are skipped, so the list can be shorter than
		// getPluginCount.
		List<String> details = new ArrayList<String>();
		int count = plugins.size();
		
		for(int i = 0; i < count; i++) {
			IAdTracking plugin = plugins.get(i);	

			String detail = plugin.getPluginDetails();
			if(detail != null) {
				details.add(detail);
			}
		}
		
		return details;
	}
}
