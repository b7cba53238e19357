package com.applovin.mediation;

/**
 * Part of a stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt): the networks one load
 * went through; the stand-in has no networks.
 */
public class MaxAdWaterfallInfo {
    private final String adUnitId;
    private final long latencyMillis;

    public MaxAdWaterfallInfo(String adUnitId, long latencyMillis) {
        this.adUnitId = adUnitId;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public String toString() {
        return "MaxAdWaterfallInfo{adUnitId=" + adUnitId + ", networks=[], latencyMillis=" + latencyMillis + "}";
    }
}
