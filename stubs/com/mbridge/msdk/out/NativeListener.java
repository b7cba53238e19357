package com.mbridge.msdk.out;

/** Stand-in for the MBridge ad SDK class of this name; an ad SDK is not rebuilt here, and the ad-quality code names it and its nested classes only as class literals. */
public class NativeListener {
    public static class NativeAdListener {
    }
    public static class NativeTrackingListener {
    }
}
