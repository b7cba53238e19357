/*
 * On a failed request, hides the listener's loading indicator by calling dismissLoading.
 */
package com.zalbezo.gp.floats.controller

import com.zalbezo.gp.floats.callback.OnRequestEyouAccountBindListener

fun eyouAccountBindError(listener: OnRequestEyouAccountBindListener, e: Exception) {
    listener.dismissLoading()
}
