/*
 * On a failed request, hides the listener's loading indicator by calling dismissLoading.
 */
package com.zalbezo.gp.floats.controller

import com.zalbezo.gp.floats.callback.OnRequestTouristBindListener

fun touristBindError(listener: OnRequestTouristBindListener, e: Exception) {
    listener.dismissLoading()
}
