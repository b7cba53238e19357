/*
 * Holds the log tag and SDK key that the AppLovin rewarded-ad wrapper reads.
 */
package com.zalbezo.applovinsdk;

public class AppLovinConstants {

    public static final String TAG = "APPLOVIN_SDK_LOG_1.3.1";

    public static final String APPLOVIN_SDK_KEY = "YOUR_APPLOVIN_SDK_KEY";
}
