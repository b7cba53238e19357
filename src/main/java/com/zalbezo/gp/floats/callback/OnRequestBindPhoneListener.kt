/*
 * Outcome callbacks for success or an error string, plus show and dismiss loading hooks.
 */
package com.zalbezo.gp.floats.callback

interface OnRequestBindPhoneListener {
    fun onBindPhoneSuccess()
    fun onBindPhoneError(error:String)
    fun showLoading()
    fun dismissLoading()
}
