package com.mbridge.msdk.out;

/** Stand-in for the MBridge ad SDK class of this name; an ad SDK is not rebuilt here. It keeps the listener it is given. */
public class MBBannerView {
    private BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener listener) {
        this.bannerAdListener = listener;
    }
}
