package com.bytedance.sdk.openadsdk.core.customview;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public class ColumnLayout extends LinearLayout {
    public ColumnLayout(Context context) {
        super(context);
    }
}
