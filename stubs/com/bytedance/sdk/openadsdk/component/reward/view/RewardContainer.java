package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public class RewardContainer extends FrameLayout {
    public RewardContainer(Context context) {
        super(context);
    }
}
