package com.amazon.device.ads;

import org.json.JSONObject;

/** Stand-in for the Amazon Publisher Services ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class DTBAdSize {
    public boolean interstitialAd;
    public AdType DTBAdType;
    public JSONObject pubSettings;
    public String slotUUID;

    public boolean isInterstitialAd() {
        return interstitialAd;
    }

    public AdType getDTBAdType() {
        return DTBAdType;
    }

    public JSONObject getPubSettings() {
        return pubSettings;
    }

    public String getSlotUUID() {
        return slotUUID;
    }
}
