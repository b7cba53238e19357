package com.bytedance.sdk.openadsdk.component.reward.view;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public final class RewardViewUtils {
    /** Ties the ad to its container. */
    public static void bindAd(FrameLayout container, AdInfo adInfo) {
        container.setTag(adInfo);
    }

    /** Lets the ad area fit its content. */
    public static void adjustContainer(FrameLayout container) {
        container.setMeasureAllChildren(true);
    }
}
