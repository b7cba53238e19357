package com.bytedance.sdk.openadsdk.filter;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public class FilterSettings {
    private final boolean largeText;

    public FilterSettings(boolean largeText) {
        this.largeText = largeText;
    }

    public boolean isLargeText() {
        return largeText;
    }
}
