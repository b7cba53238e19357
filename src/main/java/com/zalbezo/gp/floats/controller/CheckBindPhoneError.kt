/*
 * On a failed check request, hides the listener's loading indicator by calling dismissLoading.
 */
package com.zalbezo.gp.floats.controller

import com.zalbezo.gp.floats.callback.OnRequestCheckBindPhoneListener

fun checkBindPhoneError(listener: OnRequestCheckBindPhoneListener, e: Exception) {
    listener.dismissLoading()
}
