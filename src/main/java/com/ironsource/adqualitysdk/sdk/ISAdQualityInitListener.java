package com.ironsource.adqualitysdk.sdk;

/** Told when the ad quality SDK could not start a network. */
public interface ISAdQualityInitListener {
    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
