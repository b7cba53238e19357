package com.amazon.aps.ads;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdView;

/** Stand-in for the Amazon Publisher Services ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class ApsAd {
    public ApsAdRequest adLoader;
    public ApsAdRequest apsAdRequest;
    public DTBAdView adView;
    public ApsAdFormat apsAdFormat;
    public String slotUuid;
    public String pricePoint;
    public String bidInfo;

    public ApsAdRequest getAdLoader() {
        return adLoader;
    }

    public ApsAdRequest getApsAdRequest() {
        return apsAdRequest;
    }

    public DTBAdView getAdView() {
        return adView;
    }

    public ApsAdFormat getApsAdFormat() {
        return apsAdFormat;
    }

    public String getSlotUuid() {
        return slotUuid;
    }

    public String getPricePoint() {
        return pricePoint;
    }

    public String getBidInfo() {
        return bidInfo;
    }
}
