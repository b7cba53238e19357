/*
 * Routes every U8SDK callback to script code through the Cocos JsbBridge. init resolves
 * JsbBridge.sendToScript and CocosHelper.runOnGameThread by reflection and registers a callback.
 * On the main thread that callback builds JSON with callback_type, ret_code and ret_data, then
 * hands it to the game thread, which sends it to script. isJsonString decides whether ret_data is
 * passed raw or wrapped so the script side receives a JSON object string.
 */
package com.u8.sdk;

import com.u8.sdk.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class U8OnCallbackInitiatorH5 {
    /**
     * 注册SDK回调，在游戏线程中通过JsbBridge.sendToScript把回调发给脚本
     */
    public static void init() {
        try {
            Class<?> jsbBridgeClazz = Class.forName("com.cocos.lib.JsbBridge");
            if (jsbBridgeClazz == null) {
                LogUtil.e("Cont find com.cocos.lib.JsbBridge, make sure the project is ok");
                return;
            }
            LogUtil.i("ts2 : " + jsbBridgeClazz.getName());
            // Both Methods are resolved once and captured; if either class or method is missing,
            // the exception is caught and no callback is registered.
            final Method JsbBridge_sendToScript = jsbBridgeClazz.getMethod("sendToScript", String.class);
            final Method CocosHelper_runOnGameThread = Class.forName("com.cocos.lib.CocosHelper").getMethod("runOnGameThread", Runnable.class);

            U8SDK.getInstance().setOnCallback(new U8SDKOnCallback() {
                @Override
                public void onCallback(final int callbackType, final int code, final String msg) {
                    U8SDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject jsonObj = new JSONObject();
                            try {
                                jsonObj.put("callback_type", callbackType);
                                jsonObj.put("ret_code", code);
                                jsonObj.put("ret_data", msg);
                                // A plain message such as "timeout" is replaced by the string
                                // {"message":"timeout"}; a null or empty message is wrapped the
                                // same way.
                                if (!isJsonString(msg)) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("message", msg);
                                    jsonObj.put("ret_data", jsonObject.toString());
                                }
                                try {
                                    // Hops from the main thread to the Cocos game thread, where
                                    // sendToScript is called with the finished JSON.
                                    CocosHelper_runOnGameThread.invoke(null, new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                LogUtil.i("ts3 : " + JsbBridge_sendToScript.getName() + "--" + jsonObj.toString());
                                                JsbBridge_sendToScript.invoke(null, jsonObj.toString());
                                            } catch (IllegalAccessException | InvocationTargetException e) {
                                                // Reflection failures are rethrown unchecked on the
                                                // game thread rather than logged.
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    });
                                } catch (IllegalAccessException | InvocationTargetException e) {
                                    throw new RuntimeException(e);
                                }
                                LogUtil.i("ts4 : here!");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a JSON object counts: "{}" gives true, while "[1,2]", plain text, null and "" give
     * false.
     */
    public static boolean isJsonString(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
