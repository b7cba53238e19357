/*
 * Hooks the app's process lifecycle into U8SDK. attachBaseContext tries to install MultiDex by
 * reflection, first from the support library and then from AndroidX, before calling super and
 * forwarding to U8SDK. onCreate sets up NoHttp, forwards to U8SDK, sets a static flag in a voice
 * library by reflection, and reads a numeric channel id from manifest meta-data into U8SDK. Each
 * optional step catches its own failure, so a missing library or a bad value only logs.
 */
package com.u8.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.zalbezo.gp.application.EGameApplication;
import com.higame.nohttp.Logger;
import com.higame.nohttp.NoHttp;
import com.u8.sdk.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class U8Application extends EGameApplication {

    @Override
    public void attachBaseContext(Context base) {
        // Both attempts always run; an app that bundles only one of the two libraries logs a
        // failure for the other and carries on.
        try {
            Class aClass = Class.forName("android.support.multidex.MultiDex");
            Method install = aClass.getMethod("install", Context.class);
            install.invoke(null, base);
        } catch (Exception e) {
            LogUtil.e("NoClassFoundException MultiDex:" + e.getMessage());
            e.printStackTrace();
        }

        try {
            Class aClass = Class.forName("androidx.multidex.MultiDex");
            Method install = aClass.getMethod("install", Context.class);
            install.invoke(null, base);
        } catch (Exception e) {
            LogUtil.e("NoClassFoundException MultiDex:" + e.getMessage());
            e.printStackTrace();
        }


        // MultiDex is installed before super and before U8SDK receives the context.
        super.attachBaseContext(base);

        U8SDK.getInstance().onAppAttachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        U8SDK.getInstance().onAppConfigurationChanged(this, newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        
        // Turns off NoHttp debug logging before initialization; NoHttp is ready before
        // U8SDK.onAppCreate runs.
        Logger.setDebug(false);
        Logger.setTag("ContosoSDK Network");
		NoHttp.initialize(this);

        U8SDK.getInstance().onAppCreate(this);

        try {
            // Sets a static field to true (null target) after making it accessible; if the class
            // or field is absent, the exception is printed and startup continues.
            Class<?> aClass = Class.forName("com.gcloudsdk.apollo.ApolloVoiceDeviceMgr");

            Field m_bFirstBluePermission = aClass.getDeclaredField("m_bFirstBluePermission");

            m_bFirstBluePermission.setAccessible(true);

            m_bFirstBluePermission.set(null, true);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Example: meta-data "1001" gives setLogicChannel(1001L). A non-numeric value throws
        // NumberFormatException, which is caught and leaves the channel unset. A null or empty
        // value skips parsing entirely.
        String channel_id = SDKTools.getMetaData(this, "xy_channel_id");
        if ((channel_id != null) && (!channel_id.isEmpty())) {
            try {
                long channelId = Long.parseLong(channel_id);
                U8SDK.getInstance().setLogicChannel(channelId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Logs the raw meta-data string, which may be null.
        LogUtil.d("[Northwind][Application] init channel xy_channel_id:" + channel_id);
    }
}
