/*
 * Reports a payment callback request: a message on success, or the order ID with an error on
 * failure.
 */
package com.zalbezo.gp.googlepay.callback

interface OnRequestPayBackCallbackListener {
    /**
     * 支付回调请求成功
     */
    fun onGetPayBackCallbackSuccess(message: String)

    /**
     * 支付回调请求失败
     */
    fun onGetPayBackCallbackError(orderID: String, error: String)

}
