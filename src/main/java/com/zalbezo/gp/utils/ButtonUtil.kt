package com.zalbezo.gp.utils

/**
 * Guards the SDK's entry points against a second call made within half a second of the last one.
 */
object ButtonUtil {
    private const val MIN_INTERVAL = 500L
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < MIN_INTERVAL
        lastClickTime = now
        return fast
    }
}
