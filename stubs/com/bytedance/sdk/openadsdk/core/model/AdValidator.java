package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public final class AdValidator {
    public static boolean isValid(AdInfo adInfo) {
        return adInfo != null;
    }
}
