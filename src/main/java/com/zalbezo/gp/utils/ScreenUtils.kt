/*
 * Reads orientation and pixel width from the context's current resources; isScreenChange gives
 * false for both portrait and undefined orientation.
 */
package com.zalbezo.gp.utils

import android.content.Context
import android.content.res.Configuration

object ScreenUtils {
    /** True when the screen is in landscape. */
    fun isScreenChange(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
