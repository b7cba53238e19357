/*
 * Routes every U8SDK callback to a Unity GameObject through reflection. init looks up
 * UnityPlayer.UnitySendMessage once and registers a callback that, on the main thread, packs the
 * type, code and message into JSON with callback_type, ret_code and ret_data. It sends that JSON
 * to the object and method given by setOnCallbackInfo. If the Unity class or method cannot be
 * found, the exception is caught and no callback is registered.
 */
package com.u8.sdk;

import com.u8.sdk.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class U8OnCallbackInitiator
{
	private static String U8ObjectName;
	private static String U8MethodName;

	/**
	 * 注册SDK回调，通过反射调用UnitySendMessage把回调发给Unity
	 */
	public static void init()
	{
		try
		{
			Class<?> unityPlayerClazz = null;
			unityPlayerClazz = Class.forName("com.unity3d.player.UnityPlayer");
			if(unityPlayerClazz == null){
				LogUtil.e("Cont find com.unity3d.player.UnityPlayer, make sure the project is ok");
				return;
			}
			// The Method is resolved once here and captured by the callback, so sending a message
			// needs no further lookup.
			Method UnitySendMessage=unityPlayerClazz.getMethod("UnitySendMessage", String.class, String.class, String.class);
			U8SDK.getInstance().setOnCallback(new U8SDKOnCallback() {
				@Override
				public void onCallback(int callbackType, int code, final String msg) {
					U8SDK.getInstance().runOnMainThread(new Runnable() {
						@Override
						public void run() {
							JSONObject jsonObj = new JSONObject();
							try {
								jsonObj.put("callback_type", callbackType);
								jsonObj.put("ret_code", code);
								jsonObj.put("ret_data", msg);
								// Until setOnCallbackInfo has set both names, callbacks are
								// dropped, not queued.
								if (U8ObjectName == null || U8MethodName == null) {
									return;
								}
								try {
									// The target is static, so the receiver argument is null.
									UnitySendMessage.invoke(null,U8ObjectName, U8MethodName, jsonObj.toString());
								} catch (IllegalAccessException e) {
									e.printStackTrace();
								} catch (IllegalArgumentException e) {
									e.printStackTrace();
								} catch (InvocationTargetException e) {
									e.printStackTrace();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
				}
			});
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 设置回调函数的关联主体
	 * @param objName 主体名(GameObject)
	 * @param methodName 回调方法名
	 */
	public static void setOnCallbackInfo(String objName, String methodName)
	{
		U8ObjectName = objName;
		U8MethodName = methodName;
	}
}
