package com.bytedance.sdk.openadsdk.core.customview;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public class CloseButton extends ImageView {
    public CloseButton(Context context) {
        super(context);
    }
}
