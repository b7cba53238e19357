package com.mintegral.msdk.out;

/** Stand-in for the Mintegral ad SDK class of this name; an ad SDK is not rebuilt here, and the ad-quality code names it and its nested classes only as class literals. */
public class NativeListener {
    public static class NativeAdListener {
    }
    public static class NativeTrackingListener {
    }
}
