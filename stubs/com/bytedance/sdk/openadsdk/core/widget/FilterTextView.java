package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public class FilterTextView extends TextView {
    public FilterTextView(Context context) {
        super(context);
    }
}
