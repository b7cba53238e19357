package com.applovin.sdk;

/**
 * Part of a stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt): what an initialized
 * SDK reports.
 */
public class AppLovinSdkConfiguration {
    private final String mediationProvider;

    AppLovinSdkConfiguration(AppLovinSdkInitializationConfiguration config) {
        this.mediationProvider = config.mediationProvider;
    }

    @Override
    public String toString() {
        return "AppLovinSdkConfiguration{mediationProvider=" + mediationProvider + "}";
    }
}
