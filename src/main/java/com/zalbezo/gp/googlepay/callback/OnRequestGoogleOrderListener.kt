/*
 * Reports a unified order request: on success the order ID, pid, price, currency and extra,
 * otherwise an error.
 */
package com.zalbezo.gp.googlepay.callback

interface OnRequestGoogleOrderListener {
    /**
     * 请求统一下单成功获取orderId成功
     */
    fun onGetOrderIdSuccess(orderID: String, pid: String, price: String, currency: String, extra: String)

    /**
     * 请求统一下单获取orderId失败
     */
    fun onGetOrderIdError(error: String)

}
