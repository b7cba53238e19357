package com.mintegral.msdk.base.entity;

/** Stand-in for the Mintegral ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class CampaignEx {
    public String packageName;
    public String clickURL;
    public int linkType;
    public String imageUrl;
    public String iconUrl;
    public String id;
    public String advId;
    public String nativeVideoTrackingString;
    public int adType;

    public String getPackageName() {
        return packageName;
    }

    public String getClickURL() {
        return clickURL;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getAdvId() {
        return advId;
    }

    public String getNativeVideoTrackingString() {
        return nativeVideoTrackingString;
    }

    public int getAdType() {
        return adType;
    }
}
