/*
 * On a failed password request, hides the listener's loading indicator by calling dismissLoading.
 */
package com.zalbezo.gp.floats.controller

import com.zalbezo.gp.floats.callback.OnRequestUpdatePwdListener

fun updatePwdError(listener: OnRequestUpdatePwdListener, e: Exception) {
    listener.dismissLoading()
}
