/*
 * Singleton that forwards download requests and generic function calls to each plugin the
 * PluginFactory returns for type code 6. Unlike getInstance in the other plugin managers,
 * getInstance here does not call init, so init must be called before any other method, since
 * plugins is null until then and plugins.size() would throw NullPointerException. After init, each
 * forwarding method walks the list in order, and the support queries return at the first true.
 */
package com.u8.sdk.plugin;

import com.u8.sdk.IDownload;
import com.u8.sdk.PluginFactory;

import java.util.ArrayList;
import java.util.List;

public class U8Download {

	private static U8Download instance;
	
	/**
	 * Null until init runs; after that it holds the plugins in factory order.
	 */
	private List<IDownload> plugins;
	
	public static U8Download getInstance() {
		if(instance == null) {
			instance = new U8Download();
		}
		return instance;
	}
	
	private U8Download() {
	}

	private boolean isInit = false;	
	/**
	 * The isInit guard keeps repeat calls from reloading; a factory entry that is not an IDownload
	 * throws ClassCastException on the cast.
	 */
	public void init() {
		if(isInit) {
			return;
		}
		isInit = true;
		plugins = new ArrayList<IDownload>();
		List objplugins = PluginFactory.getInstance().getPlugins(6);
		
		for(int i = 0; i < objplugins.size(); i++) {
			plugins.add((IDownload)objplugins.get(i));
		}
	}
	/**
	 * data and both flags go to each plugin unchanged, in list order.
	 */
	public void download(String data, boolean isForceUpdate, boolean isNetWorkUpdate ) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IDownload plugin = plugins.get(i);
			plugin.download(data, isForceUpdate, isNetWorkUpdate);
		}
		
	}
	/**
	 * 通用接口
	 */
	public void callFunction(int function, String params) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IDownload plugin = plugins.get(i);
			plugin.callFunction(function, params);
		}
	}
	
	public boolean isFunctionSupported(int function) {
		int count = plugins.size();
		boolean supported = false;
		for(int i = 0; i < count; i++) {
			IDownload plugin = plugins.get(i);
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
			IDownload plugin = plugins.get(i);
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
	 * Matches the fully qualified class name and removes only the first match; break stops the
	 * loop before the shortened list is indexed again.
	 */
	public void removePlugin(String pluginName) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IDownload plugin = plugins.get(i);						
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
		// Plugins returning null details are left out of the list.
		List<String> details = new ArrayList<String>();
		int count = plugins.size();
		
		for(int i = 0; i < count; i++) {
			IDownload plugin = plugins.get(i);	

			String detail = plugin.getPluginDetails();
			if(detail != null) {
				details.add(detail);
			}
		}
		
		return details;
	}
	
}
