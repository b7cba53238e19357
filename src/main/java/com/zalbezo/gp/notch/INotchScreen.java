/*
 * Declares how a notch-handling implementation answers for an Activity. hasNotch returns its
 * answer directly, while getNotchRect delivers the cutout rectangles later through
 * NotchSizeCallback. NotchScreenInfo and the other two callbacks bundle or report the same data.
 */
package com.zalbezo.gp.notch;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

public interface INotchScreen {
    class NotchScreenInfo {
        public boolean hasNotch;
        public List<Rect> notchRects;
    }

    interface HasNotchCallback {
        void onResult(boolean hasNotch);
    }

    interface NotchSizeCallback {
        void onResult(List<Rect> notchSizeArray);
    }

    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }
    boolean hasNotch(Activity activity);

    void setDisplayInNotch(Activity activity);

    void getNotchRect(Activity activity, NotchSizeCallback callback);
}
