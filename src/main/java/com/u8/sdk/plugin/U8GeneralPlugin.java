/*
 * Singleton that forwards extra data, login results and generic function calls to each plugin the
 * PluginFactory returns for type code 8. getInstance creates the instance and runs init once,
 * which copies those plugins into a typed list; each forwarding method then calls the same method
 * on each plugin in list order. The support queries return true at the first plugin that answers
 * true and false otherwise, including for an empty list.
 */
package com.u8.sdk.plugin;

import com.u8.sdk.IGeneralPlugin;
import com.u8.sdk.PluginFactory;
import com.u8.sdk.UserExtraData;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用插件管理类
 */
public class U8GeneralPlugin {

	private static U8GeneralPlugin instance;
	
	private List<IGeneralPlugin> plugins;
	
	public static U8GeneralPlugin getInstance() {
		if(instance == null) {
			instance = new U8GeneralPlugin();
			instance.init();
		}
		return instance;
	}
	
	private U8GeneralPlugin() {
		
	}
	
	private boolean isInit = false;
	/**
	 * The isInit guard makes repeat calls no-ops; each factory entry is cast to IGeneralPlugin, so
	 * an entry of another type throws ClassCastException.
	 */
	public void init() {
		if(isInit) {
			return;
		}
		isInit = true;

		plugins = new ArrayList<IGeneralPlugin>();
		List objplugins = PluginFactory.getInstance().getPlugins(8);
		
		for(int i = 0; i < objplugins.size(); i++) {
			plugins.add((IGeneralPlugin)objplugins.get(i));
		}
	}
	

	public void submitExtraData(UserExtraData data){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IGeneralPlugin plugin = plugins.get(i);
			plugin.submitExtraData(data);
		}
	}
	
	//登录
	public void onLogin(boolean loginSuccess, String userId, String token){
		// The login outcome, user id and token reach each plugin unchanged, whether or not the
		// login succeeded.
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IGeneralPlugin plugin = plugins.get(i);
			plugin.onLogin(loginSuccess, userId, token);;
		}
	}
	
	/**
	 * 通用接口
	 */
	public void callFunction(int function, String params) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IGeneralPlugin plugin = plugins.get(i);
			plugin.callFunction(function, params);
		}
	}
	
	/**
	 * Example: answers false, true return true at the second plugin and skip the rest; no plugins
	 * give false.
	 */
	public boolean isFunctionSupported(int function) {
		int count = plugins.size();
		boolean supported = false;
		for(int i = 0; i < count; i++) {
			IGeneralPlugin plugin = plugins.get(i);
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
			IGeneralPlugin plugin = plugins.get(i);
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
		// Null details are skipped, so the result can be shorter than getPluginCount.
		List<String> details = new ArrayList<String>();
		int count = plugins.size();
		
		for(int i = 0; i < count; i++) {
			IGeneralPlugin plugin = plugins.get(i);	

			String detail = plugin.getPluginDetails();
			if(detail != null) {
				details.add(detail);
			}
		}
		
		return details;
	}
	
	
	/**
	 * Compares fully qualified class names and removes only the first match; break exits before
	 * the shortened list is read again.
	 */
	public void removePlugin(String pluginName) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IGeneralPlugin plugin = plugins.get(i);						
			if(plugin.getClass().getName().equals(pluginName)) {
				plugins.remove(i);
				break;
			}
		}
	}

}
