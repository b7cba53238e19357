/*
 * On a failed code request, hides the listener's loading indicator by calling dismissLoading.
 */
package com.zalbezo.gp.floats.controller

import com.zalbezo.gp.floats.callback.OnRequestGetPhoneCodeListener

fun getPhoneCodeError(listener: OnRequestGetPhoneCodeListener, e: Exception) {
    listener.dismissLoading()
}
