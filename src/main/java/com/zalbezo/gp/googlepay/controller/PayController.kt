/*
 * Sends four payment requests to a server for a Google Play purchase flow. Each public method
 * starts a coroutine on the given activity and calls the matching PayModelImpl request with its
 * arguments. It then moves to the main thread to log the result and call either the success or the
 * error method of the supplied listener. Success depends on the status and code strings in the
 * returned data. The second lambda passed to launchCoroutine sends the fixed text "request failed"
 * to the same listener's error method.
 */
package com.zalbezo.gp.googlepay.controller

import android.app.Activity
import com.zalbezo.gp.bean.GoogleCallbackResultData
import com.zalbezo.gp.bean.GoogleOrderResultData
import com.zalbezo.gp.googlepay.callback.OnRequestGoogleCallbackListener
import com.zalbezo.gp.googlepay.callback.OnRequestGoogleOrderListener
import com.zalbezo.gp.googlepay.callback.OnRequestGooglePreOrderCallbackListener
import com.zalbezo.gp.googlepay.callback.OnRequestPayBackCallbackListener
import com.zalbezo.gp.googlepay.model.PayModelImpl
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.u8.sdk.utils.LogUtil

class PayController {

    /**
     * Built on first use and then reused by every request from this controller instance. The
     * controller holds no other state.
     */
    val mModelImpl by lazy {
        PayModelImpl()
    }

    fun getGoogleCallBack(
        activity: Activity,
        orderId: String,
        packageName: String,
        receiptToken: String,
        payAccountRegion: String,
        payAccount: String,
        payCurrency: String,
        onRequestGoogleCallbackListener: OnRequestGoogleCallbackListener
    ) {
        // The trailing loading = true is passed to launchCoroutine, as in getGoogleOrder and
        // getGooglePreOrderReward.
        activity.launchCoroutine({

            val data: GoogleCallbackResultData = mModelImpl.getGoogleCallBack(
                activity,
                orderId,
                packageName,
                receiptToken,
                payAccountRegion,
                payAccount,
                payCurrency
            )

            onMainThread {
                LogUtil.d("getGoogleCallBack onResult:${data}")
                // Success needs both status "1" and code "100". For example, status "1" with code
                // "101" still takes the error branch, and the code goes to the listener as text.
                if (data.status == "1" && data.code == "100") {
                    onRequestGoogleCallbackListener.onGetGoogleCallbackSuccess(
                        receiptToken, payAccount
                    )
                } else {
                    // The receipt token is passed back on both paths, so the listener can tell
                    // which purchase the result is for.
                    onRequestGoogleCallbackListener.onGetGoogleCallbackError(
                        receiptToken, data.code.toString()
                    )
                }
            }
        }, {
            // This fixed reason string is separate from any server code, so the listener can tell
            // it apart from a server rejection.
            onRequestGoogleCallbackListener.onGetGoogleCallbackError(receiptToken, "request failed")
        }, loading = true)
    }

    fun getGoogleOrder(
        activity: Activity,
        sdkUid: String,
        serverId: String,
        roleId: String,
        cpOrderId: String,
        sku: String,
        product: String,
        amount: String,
        coin: String,
        cText: String,
        skuType: String,
        isConsumeOrder: String,
        onRequestGoogleOrderListener: OnRequestGoogleOrderListener
    ) {
        activity.launchCoroutine({
            val data: GoogleOrderResultData = mModelImpl.getGoogleOrder(
                activity,
                sdkUid,
                serverId,
                roleId,
                cpOrderId,
                sku,
                product,
                amount,
                coin,
                cText,
                skuType, isConsumeOrder
            )
            onMainThread {
                LogUtil.d("getGoogleOrder onResult:${data}")
                if (data.status == "1" && data.code == "100") {
                    // The order id, sku and amount come from the server response. skuType and
                    // isConsumeOrder are echoed from this method's own arguments, so the listener
                    // gets them back unchanged.
                    onRequestGoogleOrderListener.onGetOrderIdSuccess(
                        data.data.eyOrderId.toString(),
                        data.data.sku.toString(),
                        data.data.amount.toString(), skuType, isConsumeOrder
                    )
                } else {
                    // Unlike the other three methods, the error here carries the server's message
                    // instead of its code.
                    onRequestGoogleOrderListener.onGetOrderIdError(data.message.toString())
                }
            }
        }, {
            onRequestGoogleOrderListener.onGetOrderIdError("request failed")
        }, loading = true)
    }

    fun getGooglePreOrderReward(
        activity: Activity, sdkUid: String, serverId: String, roleId: String, packageName: String,
        sku: String, receiptToken: String, onRequestGooglePreOrderCallbackListener: OnRequestGooglePreOrderCallbackListener
    ) {
        activity.launchCoroutine({

            val data: GoogleCallbackResultData = mModelImpl.getGooglePreOrderReward(
                activity,sdkUid,serverId,roleId,packageName,sku,receiptToken
            )

            onMainThread {
                LogUtil.d("getGooglePreOrderReward onResult:${data}")
                // Only status is checked here, so status "1" counts as success whatever the code
                // is.
                if (data.status == "1") {
                    onRequestGooglePreOrderCallbackListener.onGetGoogleCallbackSuccess(
                        receiptToken
                    )
                } else {
                    // Code and message are joined with a colon. For example, code "101" and
                    // message "x" produce "101:x".
                    onRequestGooglePreOrderCallbackListener.onGetGoogleCallbackError(data.code+":"+data.message)
                }
            }
        }, {
            onRequestGooglePreOrderCallbackListener.onGetGoogleCallbackError("request failed")
        }, loading = true)
    }

    fun getPayBackCallBack(
        activity: Activity,
        orderId: String,
        packageName: String,
        receiptToken: String,
        onRequestPayBackCallbackListener: OnRequestPayBackCallbackListener
    ) {
        // Unlike the other three requests, this one passes loading = false to launchCoroutine.
        activity.launchCoroutine({

            val data: GoogleCallbackResultData = mModelImpl.getPayBackCallBack(activity, orderId, packageName, receiptToken)

            onMainThread {
                // This log line uses the same getGoogleCallBack prefix as the first method, so
                // both requests show up under one label in the logs.
                LogUtil.d("getGoogleCallBack onResult:${data}")
                if (data.status == "1" && data.code == "100") {
                    onRequestPayBackCallbackListener.onGetPayBackCallbackSuccess(receiptToken)
                } else {
                    onRequestPayBackCallbackListener.onGetPayBackCallbackError(
                        receiptToken,data.code.toString()
                    )
                }
            }
        }, {
            // Like the other methods, a request failure reaches the error method with the receipt
            // token and "request failed".
            onRequestPayBackCallbackListener.onGetPayBackCallbackError(receiptToken, "request failed")
        }, loading = false)
    }
}
