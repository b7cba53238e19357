/*
 * Success carries a result string and failure an error string, plus show and dismiss loading
 * hooks.
 */
package com.zalbezo.gp.floats.callback

interface OnRequestGetPhoneCodeListener {
    fun onGetPhoneCodeSuccess(result:String)
    fun onGetPhoneCodeError(error:String)
    fun showLoading()
    fun dismissLoading()
}
