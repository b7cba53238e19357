/*
 * Runs the model's request through launchCoroutine on the given activity. Then, on the main
 * thread, it sends the result to exactly one listener method, chosen by the result's status and
 * code.
 */
package com.zalbezo.gp.payback.controller

import android.app.Activity

import com.zalbezo.gp.bean.PayBackListResultData
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.zalbezo.gp.payback.callback.OnRequestPayBackListListener
import com.zalbezo.gp.payback.model.PayBackModelImpl
import com.u8.sdk.utils.LogUtil

class PayBackController {

    private val mModelImpl by lazy {
        PayBackModelImpl()
    }

    fun getPayBackList(act:Activity,sdkUid:String,onRequestPayBackListListener: OnRequestPayBackListListener) {
        act.launchCoroutine({
                val data = mModelImpl.getPayBackList(act,sdkUid)
                onMainThread {
                    LogUtil.d("getPayBackList onResult:$data")
                    parsePayBackListData(data, onRequestPayBackListListener)
                }
        }, {
            // errors are ignored
        }, false)
    }

    private fun parsePayBackListData(data:PayBackListResultData, listener: OnRequestPayBackListListener) {
        // Success needs both status "1" and code "100" as exact strings. Any other pair, including
        // null fields, reports the message as an error, and a null message arrives as the text
        // "null" through toString.
        if (data.status == "1" && data.code == "100") {
            listener.onGetPayBackListSuccess(data.list.data,data.list.limitTime.toString())
        } else {
            listener.onGetPayBackListError(data.message.toString())
        }
    }
}
