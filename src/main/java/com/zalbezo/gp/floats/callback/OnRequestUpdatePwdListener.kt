/*
 * Success or error-string callbacks, plus show and dismiss loading hooks around the request.
 */
package com.zalbezo.gp.floats.callback

interface OnRequestUpdatePwdListener {
    fun onUpdatePwdSuccess()
    fun onUpdatePwdError(error:String)
    fun showLoading()
    fun dismissLoading()
}
