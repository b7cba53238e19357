/*
 * Routes every U8SDK callback to the Cocos side by calling the static
 * U8JNIHelper.CocosCallbackHelper through reflection on the main thread. The type, code and
 * message are passed unchanged, with no JSON wrapping. A missing class or method is caught and
 * leaves no callback registered.
 */
package com.u8.sdk;

import com.u8.sdk.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class U8OnCallbackInitiatorCocos
{
	public static void init()
	{
		try
		{
			Class<?> jniHelperClazz = Class.forName("com.u8.sdk.cocos2d.U8JNIHelper");
			if(jniHelperClazz == null){
				LogUtil.e("Cont find com.u8.sdk.cocos2d.U8JNIHelper, make sure the project is ok");
				return;
			}
			Method CocosCallbackHelper = jniHelperClazz.getMethod("CocosCallbackHelper", int.class, int.class, String.class);
			U8SDK.getInstance().setOnCallback(new U8SDKOnCallback() {
				@Override
				public void onCallback(final int callbackType, final int code, final String msg) {
					U8SDK.getInstance().runOnMainThread(new Runnable() {
						@Override
						public void run() {
							try {
								CocosCallbackHelper.invoke(null, callbackType, code, msg);
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (InvocationTargetException e) {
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
	 * Does nothing, since the target is the fixed static helper and needs no object or method
	 * name.
	 */
	public static void setOnCallbackInfo(String objName, String methodName)
	{

	}
}
