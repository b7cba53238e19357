/*
 * Reads the pixel size and the portrait check from the given context's current resources;
 * isPortrait is false for both landscape and undefined orientation.
 */
package com.zalbezo.gp.notch.utils

import android.content.Context
import android.content.res.Configuration

object ScreenUtil {
    /** Width and height of the screen in pixels. */
    fun getScreenSize(context: Context): IntArray =
        context.resources.displayMetrics.let { intArrayOf(it.widthPixels, it.heightPixels) }

    fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
