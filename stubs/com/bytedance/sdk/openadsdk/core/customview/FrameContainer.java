package com.bytedance.sdk.openadsdk.core.customview;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public class FrameContainer extends FrameLayout {
    public FrameContainer(Context context) {
        super(context);
    }
}
