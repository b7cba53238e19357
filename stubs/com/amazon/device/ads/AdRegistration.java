package com.amazon.device.ads;

/** Stand-in for the Amazon Publisher Services ad SDK class of this name; an ad SDK is not rebuilt here. */
public final class AdRegistration {
    /** The stand-in's own version. */
    public static final String VERSION = "1.0.0";
    /** The app key that the app registers with. */
    public static String appKey;

    public static String getAppKey() {
        return appKey;
    }

    public static String getVersion() {
        return VERSION;
    }
}
