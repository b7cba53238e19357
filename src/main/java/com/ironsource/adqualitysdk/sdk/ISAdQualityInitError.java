package com.ironsource.adqualitysdk.sdk;

/** Why the ad quality SDK could not start a network. */
public enum ISAdQualityInitError {
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK
}
