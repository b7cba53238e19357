package com.safedk.android.analytics.brandsafety.creatives;

import android.view.View;

/** Stand-in for the SafeDK SDK class of this name; SafeDK's creative monitoring is not rebuilt here, so a measure is only passed by. */
public final class CreativeInfoManager {
    public static void viewOnMeasure(String sdkPackage, View view, int widthMeasureSpec, int heightMeasureSpec) {
    }
}
