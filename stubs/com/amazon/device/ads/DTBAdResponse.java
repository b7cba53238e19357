package com.amazon.device.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the Amazon Publisher Services ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class DTBAdResponse {
    public Map<String, String> defaultVideoAdsRequestCustomParams;
    public HashMap renderingMap;
    public List DTBAds;
    public Bundle renderingBundle;
    public String bidId;
    public String crid;
    public String impressionUrl;
    public Map<DTBAdSize, String> pricePoints;

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return defaultVideoAdsRequestCustomParams;
    }

    public HashMap getRenderingMap() {
        return renderingMap;
    }

    public List getDTBAds() {
        return DTBAds;
    }

    public Bundle getRenderingBundle() {
        return renderingBundle;
    }

    public String getBidId() {
        return bidId;
    }

    public String getCrid() {
        return crid;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public String getPricePoints(DTBAdSize size) {
        return pricePoints != null ? pricePoints.get(size) : null;
    }
}
