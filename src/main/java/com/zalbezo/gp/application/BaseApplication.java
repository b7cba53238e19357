/*
 * Starts AppsFlyer tracking when the app process is created. It stores the Application in the
 * static instance, then initializes and starts the AppsFlyer SDK, and finally logs an sdk_init
 * event with an empty parameter map.
 */
package com.zalbezo.gp.application;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

public class BaseApplication extends Application {
    /** The running application, the context that SystemUtils reads. */
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK call, so code that reads instance during startup already sees
        // this object.
        instance = this;
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);  //create appsflyer init
        AppsFlyerLib.getInstance().start(this);
        Map<String, Object> eventMap = new HashMap<>();
        AppsFlyerLib.getInstance().logEvent(this, "sdk_init", eventMap);  //统计sdk初始化
    }
}
