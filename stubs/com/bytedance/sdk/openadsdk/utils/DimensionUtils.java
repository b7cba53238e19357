package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public final class DimensionUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
