package com.bytedance.sdk.openadsdk.component.reward.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. The bar is an empty row. */
public final class BottomBarFactory {
    public static View createBottomBar(Context context, AdInfo adInfo) {
        LinearLayout bar = new LinearLayout(context);
        bar.setTag(adInfo);
        return bar;
    }
}
