/*
 * Callback that the forgot-password flow drives for loading, error and success.
 */
package com.zalbezo.gp.login.forgetpwd.callback

interface OnRequestForgetPwdListener {
    fun dismissLoading()
    fun onForgetPwdError(msg: String)
    fun onForgetPwdSuccess()
    fun showLoading()
}
