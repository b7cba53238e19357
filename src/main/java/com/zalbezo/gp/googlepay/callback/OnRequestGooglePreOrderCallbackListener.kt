/*
 * Reports whether a pre-order callback request succeeded, with a message, or failed, with an
 * error.
 */
package com.zalbezo.gp.googlepay.callback

interface OnRequestGooglePreOrderCallbackListener {
    /**
     * 预下单回调请求成功
     */
    fun onGetGoogleCallbackSuccess(message: String)

    /**
     * 预下单回调请求失败
     */
    fun onGetGoogleCallbackError(error: String)

}
