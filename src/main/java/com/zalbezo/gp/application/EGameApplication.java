/*
 * Adds optional Adjust tracking on top of the AppsFlyer startup in the parent class. onCreate
 * first runs the base setup, then initializes GameIdConstant, then asks isAdjustModel whether to
 * call initAdjust. initAdjust builds an AdjustConfig from string resources and starts the SDK. It
 * attaches callbacks that only log, sends Google DMA consent options, tracks an sdk_init event and
 * registers lifecycle callbacks that forward activity pause and resume to Adjust.
 */
package com.zalbezo.gp.application;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.zalbezo.eyousdklib.R;
import com.zalbezo.gp.adjust.GameIdConstant;
import com.u8.sdk.utils.LogUtil;

public class EGameApplication extends BaseApplication {


    /**
     * Reads the token, environment and event token from string resources, so a build changes them
     * through resources rather than code.
     */
    private void initAdjust() {

        String appToken = getString(R.string.adjust_token);
        String whichEnv = getString(R.string.adjust_mode);
        AdjustConfig config = new AdjustConfig(this, appToken, whichEnv);
        // VERBOSE makes the Adjust SDK log all of its internal steps.
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.initSdk(config);


        // Every callback set on config below only writes its payload to LogUtil and changes no app
        // state.
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                LogUtil.d("Attribution callback called!");
                LogUtil.d("Attribution: " + attribution.toString());
            }
        });

        config.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
            @Override
            public void onEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
                LogUtil.d("Event success callback called!");
                LogUtil.d("Event success data: " + eventSuccessResponseData.toString());
            }
        });

        config.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
            @Override
            public void onEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
                LogUtil.d("Event failure callback called!");
                LogUtil.d("Event failure data: " + eventFailureResponseData.toString());
            }
        });

        config.setOnSessionTrackingSucceededListener(new OnSessionTrackingSucceededListener() {
            @Override
            public void onSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
                LogUtil.d("Session success callback called!");
                LogUtil.d("Session success data: " + sessionSuccessResponseData.toString());
            }
        });

        config.setOnSessionTrackingFailedListener(new OnSessionTrackingFailedListener() {
            @Override
            public void onSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData) {
                LogUtil.d("Session failure callback called!");
                LogUtil.d("Session failure data: " + sessionFailureResponseData.toString());
            }
        });

        //Deferred Deep Link callback
        config.setOnDeferredDeeplinkResponseListener(
                new OnDeferredDeeplinkResponseListener() {
                    // Returning true tells Adjust to open the deferred deep link itself after this
                    // log.
                    @Override
                    public boolean launchReceivedDeeplink(Uri deeplink) {
                        LogUtil.d("Deferred deep link callback called!");
                        LogUtil.d("Deep link URL: " + deeplink);
                        return true;
                    }
                }
        );

        //允许在后台发送数据
        config.enableSendingInBackground();

        // A null enable flag leaves overall sharing unchanged, so only the granular google_dma
        // options below are sent, each with the value "1".
        AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing(null);
        adjustThirdPartySharing.addGranularOption("google_dma", "eea", "1");
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", "1");
        adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", "1");
        Adjust.trackThirdPartySharing(adjustThirdPartySharing);


        Adjust.setPushToken(appToken,this);

        // The event token comes from the adjust_sdk_init resource, so the logged sdk_init name is
        // fixed text while the sent token depends on the build.
        String code=getResources().getString(R.string.adjust_sdk_init);
        AdjustEvent adjustEvent = new AdjustEvent(code);
        Adjust.trackEvent(adjustEvent);
        LogUtil.d("Adjust track 打点 , Event:sdk_init ,adjustCode:" + code);
        // Registered last, after the SDK is started, so each later activity pause and resume is
        // reported to Adjust.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    /**
     * The private constructor limits creation to this file. Only pause and resume do work; the
     * other callbacks are empty.
     */
    public static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        private AdjustLifecycleCallbacks() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Tells Adjust the app has left the foreground, so it can close the current session.
            Adjust.onPause();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Tells Adjust the app is back in the foreground, so it can resume or start a session.
            Adjust.onResume();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }


    @Override
    public void onCreate() {
        // Must run first so the parent stores instance and starts AppsFlyer before any Adjust
        // work.
        super.onCreate();

        // Runs before isAdjustModel so that the query sees the initialized GameIdConstant state.
        GameIdConstant.INSTANCE.init();


        boolean adjustModel = GameIdConstant.INSTANCE.isAdjustModel(this);
        // Adjust is started only when isAdjustModel returns false. A true result just logs "Not
        // initAdjust" and leaves Adjust uninitialized.
        if (adjustModel) {
            LogUtil.d("Not initAdjust");
        } else {
            LogUtil.d("initAdjust");
            initAdjust();
        }

    }


}
