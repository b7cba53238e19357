package com.applovin.mediation;

/**
 * Part of a stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt): a loaded rewarded
 * ad of one unit; no network or creative stands behind it.
 */
public class MaxAd {
    private final String adUnitId;
    private String placement;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getFormat() {
        return "REWARDED";
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getCreativeId() {
        return null;
    }

    public String getDspId() {
        return null;
    }

    public String getDspName() {
        return null;
    }

    public String getNetworkName() {
        return "stand-in";
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public Object getNativeAd() {
        return null;
    }

    public String getRevenuePrecision() {
        return "undefined";
    }
}
