package com.ironsource.adqualitysdk.sdk.text;

import android.view.View;

/** View checks for the trackers. */
final class ViewUtils {
    static boolean isViewShown(View view) {
        return view != null && view.isShown();
    }
}
