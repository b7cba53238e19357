package com.qq.e.comm.managers.status;

/** Stand-in for the Tencent GDT ad SDK class of this name; an ad SDK is not rebuilt here. */
public final class SDKStatus {
    /** The stand-in's own version. */
    public static final String VERSION = "1.0.0";

    public static String getIntegrationSDKVersion() {
        return VERSION;
    }
}
