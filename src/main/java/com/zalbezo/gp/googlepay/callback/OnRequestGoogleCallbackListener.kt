/*
 * Reports how a Google callback request ended, passing the order ID with a success message or an
 * error.
 */
package com.zalbezo.gp.googlepay.callback

interface OnRequestGoogleCallbackListener {
    /**
     * 谷歌回调请求成功
     */
    fun onGetGoogleCallbackSuccess(orderID: String, message: String)

    /**
     * 谷歌回调请求失败
     */
    fun onGetGoogleCallbackError(orderID: String, error: String)

}
