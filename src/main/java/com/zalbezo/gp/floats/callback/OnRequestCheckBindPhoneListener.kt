/*
 * Three outcomes, each with a string (unbound, bound or error), plus loading hooks.
 */
package com.zalbezo.gp.floats.callback

interface OnRequestCheckBindPhoneListener {
    fun onUnBind(result:String)
    fun onBind(result:String)
    fun onError(error:String)
    fun showLoading()
    fun dismissLoading()
}
