/*
 * Holds an ad campaign's values in public fields that callers assign directly; each getter returns
 * its field as stored, and nothing here fills, parses or checks them.
 */
package com.mbridge.msdk.foundation.entity;

/** Stand-in for the MBridge ad SDK class of this name; an ad SDK is not rebuilt here. A plain data object: callers set its fields. */
public class CampaignEx {
    public String nativeVideoTrackingString;
    public String pkgSource;
    public String htmlUrl;
    public long creativeId;
    public String adHtml;
    public String bannerHtml;
    public String adZip;
    public String videoUrlEncode;
    public String campaignUnitId;
    public String id;
    public String placementId;
    public String bannerUrl;
    public String endScreenUrl;
    public String imageUrl;
    public int adType;
    public int linkType;
    public String iconUrl;
    public String clickURL;
    public String packageName;

    public String getNativeVideoTrackingString() {
        return nativeVideoTrackingString;
    }

    public String getPkgSource() {
        return pkgSource;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public long getCreativeId() {
        return creativeId;
    }

    public String getAdHtml() {
        return adHtml;
    }

    public String getBannerHtml() {
        return bannerHtml;
    }

    public String getAdZip() {
        return adZip;
    }

    public String getVideoUrlEncode() {
        return videoUrlEncode;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public String getId() {
        return id;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getEndScreenUrl() {
        return endScreenUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getAdType() {
        return adType;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getClickURL() {
        return clickURL;
    }

    public String getPackageName() {
        return packageName;
    }
}
