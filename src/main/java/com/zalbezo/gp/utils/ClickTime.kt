package com.zalbezo.gp.utils

import android.view.View
import android.widget.Checkable
import java.util.WeakHashMap

/**
 * When each view was last clicked (0 before its first click), for the click handlers that ignore a
 * second click within a short time. Callers read it in three forms: view.getLastClickTime(),
 * getLastClickTime(view) and view.lastClickTime.
 */
private val lastClickTimes = WeakHashMap<View, Long>()

@JvmName("lastClickTimeOf")
fun View.getLastClickTime(): Long = lastClickTimes[this] ?: 0L

@JvmName("updateLastClickTime")
fun View.setLastClickTime(time: Long) {
    lastClickTimes[this] = time
}

fun getLastClickTime(view: View): Long = view.getLastClickTime()

fun setLastClickTime(view: View, time: Long) = view.setLastClickTime(time)

var View.lastClickTime: Long
    @JvmName("lastClickTimeProperty") get() = getLastClickTime()
    @JvmName("setLastClickTimeProperty") set(value) = setLastClickTime(value)

/**
 * Runs block on a click of this view, but not on one that comes within time ms of the last
 * (a Checkable view takes every click).
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - getLastClickTime() > time || this is Checkable) {
            setLastClickTime(now)
            block(this)
        }
    }
}
