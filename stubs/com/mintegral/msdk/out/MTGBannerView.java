package com.mintegral.msdk.out;

/** Stand-in for the Mintegral ad SDK class of this name; an ad SDK is not rebuilt here. It keeps the listener it is given. */
public class MTGBannerView {
    private BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener listener) {
        this.bannerAdListener = listener;
    }
}
