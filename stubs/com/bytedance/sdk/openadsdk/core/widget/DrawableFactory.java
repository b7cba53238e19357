package com.bytedance.sdk.openadsdk.core.widget;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public final class DrawableFactory {
    /** A round, half-dark background. */
    public static Drawable createBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.argb(128, 0, 0, 0));
        return background;
    }
}
