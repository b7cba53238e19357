/*
 * A single-method listener, declared as a fun interface so a lambda can implement it.
 */
package com.zalbezo.gp.floats.callback

fun interface OnDialogShowListener {
    fun notifyDialogShow()
}
