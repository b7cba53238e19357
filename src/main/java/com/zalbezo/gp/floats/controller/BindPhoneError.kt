/*
 * On a failed request, hides the listener's loading indicator by calling dismissLoading.
 */
package com.zalbezo.gp.floats.controller

import com.zalbezo.gp.floats.callback.OnRequestBindPhoneListener

fun bindPhoneError(listener: OnRequestBindPhoneListener, e: Exception) {
    listener.dismissLoading()
}
