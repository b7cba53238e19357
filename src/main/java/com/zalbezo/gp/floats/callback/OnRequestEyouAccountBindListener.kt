/*
 * Success or error-string callbacks with loading hooks, shaped like the other request listeners.
 */
package com.zalbezo.gp.floats.callback

interface OnRequestEyouAccountBindListener {
    fun onEyouAccountBindSuccess()
    fun onEyouAccountBindError(error:String)
    fun showLoading()
    fun dismissLoading()
}
