/*
 * Singleton that relays analytics events (purchases, item use, bonuses, level and task progress,
 * payments, login and logout, extra data) to each plugin the PluginFactory returns for type code
 * 5. getInstance creates the instance and runs init once, which fills a typed list; each event
 * method then loops that list in order and calls the matching plugin method with the same
 * arguments. The two query methods stop at the first plugin answering true and return false when
 * none does, including when no plugins are loaded.
 */
package com.u8.sdk.plugin;

import com.u8.sdk.IAnalytics;
import com.u8.sdk.PayParams;
import com.u8.sdk.PluginFactory;
import com.u8.sdk.UserExtraData;

import java.util.ArrayList;
import java.util.List;

public class U8Analytics {

	private static U8Analytics instance;
	
	/**
	 * Built by init in factory order and only changed afterwards by removePlugin; the order here
	 * is the order plugins receive each event.
	 */
	private List<IAnalytics> plugins;
	
	public static U8Analytics getInstance() {
		if(instance == null) {
			instance = new U8Analytics();
			instance.init();
		}
		return instance;
	}
	
	private U8Analytics() {
		
	}
	
	private boolean isInit = false;	
	/**
	 * The isInit flag makes repeat calls return at once, so plugins are loaded a single time; a
	 * factory entry that is not an IAnalytics throws ClassCastException on the cast.
	 */
	public void init() {
		if(isInit) {
			return;
		}
		isInit = true;
		plugins = new ArrayList<IAnalytics>();
		List objplugins = PluginFactory.getInstance().getPlugins(5);
		
		for(int i = 0; i < objplugins.size(); i++) {
			plugins.add((IAnalytics)objplugins.get(i));
		}
	}
	
	/**
	 * item, number and priceInDollar reach each plugin unchanged; no price conversion happens at
	 * this level.
	 */
	public void buy(String item, int number, double priceInDollar) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.buy(item, number, priceInDollar);
		}
	}
	
	public void use(String item, int number, double priceInDollar) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.use(item, number, priceInDollar);
		}
	}
	
	/**
	 * trigger is forwarded as is alongside the item data; this class does not interpret it.
	 */
	public void bonus(String item, int number, double priceInDollar, int trigger) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.bonus(item, number, priceInDollar, trigger);
		}
	}
	
	/**
	 * 开始维护关卡
	 */
	public void startLevel(String level){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.startLevel(level);
		}
		
	}
	
	/**
	 * 结束维护关卡
	 */
	public void finishLevel(String level){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.finishLevel(level);
		}
	}
	
	/**
	 * 失败维护
	 */
	public void failLevel(String level){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.failLevel(level);
		}
	}
	
	/**
	 * 完成成就 
	 */
	public void finishTask(String taskId){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.finishTask(taskId);
		}
	}
	
	/**
	 * 开始成就
	 */
	public void startTask(String taskId, String taskName){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.startTask(taskId, taskName);
		}
	}
	
	/**
	 * 失败成就
	 */
	public void failTask(String taskId){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.failTask(taskId);
		}
	}
	
	/**
	 * 玩家等级提升
	 */
	public void levelup(int level){
		// The new level number goes to each plugin in list order; nothing here checks that it
		// increases.
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.levelup(level);
		}
	}
	
	/**
	 * 支付充值
	 */
	public void pay(double cash, int source){
		// cash and source are forwarded raw; this is separate from onPaySuccess, which carries the
		// full PayParams instead.
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.pay(cash, source);
		}
	}
	
	/**
	 * 支付成功调用
	 */
	public void onPaySuccess(PayParams params){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.onPaySuccess(params);
		}
	}
		
	/**
	 * The id goes to each plugin's login; logout takes no id, so plugins must keep any session
	 * identity themselves.
	 */
	public void login(String id){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.login(id);
		}
	}
	
	public void logout(){
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.logout();
		}
	}
	
	
	public void callFunction(int function, String params) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.callFunction(function, params);
		}
	}
	
	/**
	 * Example: with two plugins answering false then true, the loop returns true on the second;
	 * with no plugins it returns false.
	 */
	public boolean isFunctionSupported(int function) {
		int count = plugins.size();
		boolean supported = false;
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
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
			IAnalytics plugin = plugins.get(i);
			supported = plugin.isSupportMethod(method);
			if(supported) {
				return supported;
			}
		}
		
		return supported;
	}
	
	
	/**
	 * 数据分析插件----提交扩展数据
	 */
	public void submitExtraData(UserExtraData data) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);
			plugin.submitExtraData(data);
		}
	}
	
	public int getPluginCount() {
		return plugins.size();
	}
	
	
	/**
	 * Compares the fully qualified class name and removes only the first match; break ends the
	 * loop so the shortened list is not indexed past its end.
	 */
	public void removePlugin(String pluginName) {
		int count = plugins.size();
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);						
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
		// Null details are skipped, so the list can hold fewer entries than getPluginCount.
		List<String> details = new ArrayList<String>();
		int count = plugins.size();
		
		for(int i = 0; i < count; i++) {
			IAnalytics plugin = plugins.get(i);	

			String detail = plugin.getPluginDetails();
			if(detail != null) {
				details.add(detail);
			}
		}
		
		return details;
	}
}
