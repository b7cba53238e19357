/*
 * Validates a forgot-password form and sends the request to the server. It reports every outcome
 * through an OnRequestForgetPwdListener. Checks run on the caller's thread, and an error stops the
 * flow before any network work. A valid form turns on loading, and the model's suspend call runs
 * through launchCoroutine. The reply is then passed to parseData on the main thread. Each path
 * that starts loading also ends it, so the listener always sees dismissLoading before the success
 * or error result.
 */
package com.zalbezo.gp.login.forgetpwd.controller

import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.EyouForgetPwdResultData
import com.zalbezo.gp.login.forgetpwd.callback.OnRequestForgetPwdListener
import com.zalbezo.gp.login.forgetpwd.model.ForgetPwdModelImpl
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.StringUtils

class ForgetPwdController {

    /**
     * The model is built on first use, so a controller that never gets a valid form never creates
     * one.
     */
    val mModelImpl: ForgetPwdModelImpl by lazy {
        ForgetPwdModelImpl()
    }

    fun getForgetPwd(
        activity: Activity, username: String, email: String,
        onRequestForgetPwdListener: OnRequestForgetPwdListener,
    ) {
        // Checks run in order (username, then email present, then email format), and only the
        // first failure is reported.
        if (StringUtils.isNullOrEmpty(username)) {
            val textMsg = activity.getString(R.string.account_username_input_text)
            onRequestForgetPwdListener.onForgetPwdError(textMsg)
        } else if (StringUtils.isNullOrEmpty(email)) {
            val textMsg = activity.getString(R.string.email_uncomplete_text)
            onRequestForgetPwdListener.onForgetPwdError(textMsg)
        } else if (!StringUtils.isEmail(email)) {
            val textMsg = activity.getString(R.string.email_verification_failure_text)
            onRequestForgetPwdListener.onForgetPwdError(textMsg)
        } else {
            // Loading is shown only once the input has passed validation.
            onRequestForgetPwdListener.showLoading()
            launchCoroutine(activity, work = {
                val result = mModelImpl.getForgetPwd(activity, username, email)
                onMainThread {
                    LogUtil.d("forgetPwd onResult:$result")
                    // Loading is dismissed before parsing, so a success or error callback never
                    // fires while the loading UI is still up.
                    onRequestForgetPwdListener.dismissLoading()
                    parseData(activity, result, onRequestForgetPwdListener)
                }
            }, failed = {
                onRequestForgetPwdListener.dismissLoading()
            }, true)

        }
    }

    /**
     * Success needs both status "1" and code "100". For example, status "0" with code "100" takes
     * the error branch. Codes "308" and "310" map to localized strings, and any other code shows
     * the server's msg.
     */
    fun parseData(
        activity: Activity,
        result: EyouForgetPwdResultData,
        listener: OnRequestForgetPwdListener,
    ) {
        if (result.status == "1" && result.code == "100") {
            listener.onForgetPwdSuccess()
        } else {
            if (result.code == "308") {
                val textMsg = activity.getString(R.string.email_error_code_303_text)
                listener.onForgetPwdError(textMsg)
            } else if (result.code == "310") {
                val textMsg = activity.getString(R.string.email_error_code_307_text)
                listener.onForgetPwdError(textMsg)
            } else {
                listener.onForgetPwdError(result.msg.toString())
            }
        }
    }
}
