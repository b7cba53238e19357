package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the SafeDK SDK class of this name; SafeDK's touch monitoring is not rebuilt here, so a touch is only passed by. */
public final class DetectTouchUtils {
    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}
