package com.applovin.sdk;

/**
 * Part of a stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt): the settings the app
 * gives the SDK; a shown ad carries the user identifier.
 */
public class AppLovinSdkSettings {
    private boolean verboseLogging;
    private String userIdentifier;

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }
}
