/*
 * Runs the customer-service requests through IMModelImpl inside the activity's launchCoroutine and
 * turns each reply into listener callbacks. Both requests count a reply as a success only when
 * code is "100" and status is "1". Results are reported from within onMainThread.
 */
package com.zalbezo.gp.im.controller

import android.app.Activity
import com.zalbezo.gp.im.callback.OnRequestCustomerTokenListener
import com.zalbezo.gp.im.model.IMModelImpl
import com.zalbezo.gp.login.register.callback.OnRequestRegisterListener
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.StringUtils

class IMController {

    /**
     * Built on first use and then shared by both requests.
     */
    val mModelImpl by lazy { IMModelImpl() }

    fun getCustomerToken(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String,
        onRequestLoginListener: OnRequestCustomerTokenListener
    ) {
        activity.launchCoroutine({
            val data = mModelImpl.getCustomerToken(
                activity, serverId, roleId, sdkUid
            )
            onMainThread {
                LogUtil.d("getCustomerToken onResult:$data")
                if (data.code == "100" && data.status == "1") {
                    onRequestLoginListener.onGetTokenSuccess(data.token.toString())
                } else {
                    onRequestLoginListener.onGetTokenError()
                }
            }
        }, {
            // The failure block also reports a token error, so the caller gets onGetTokenError
            // whether the reply is rejected or the request itself fails.
            onRequestLoginListener.onGetTokenError()
        }, true)
    }

    fun getRegisterForEyou(
        activity: Activity,
        username: String,
        pwd: String,
        email: String,
        onRequestRegisterListener: OnRequestRegisterListener
    ) {
        // An empty username or password stops here with the localized message, before showLoading
        // runs, so no dismissLoading is owed.
        if (StringUtils.isNullOrEmpty(username) || StringUtils.isNullOrEmpty(pwd)) {
            val errorMsg =
                activity.getString(com.zalbezo.eyousdklib.R.string.username_password_uncomplete_text)
            onRequestRegisterListener.onRegisterError(errorMsg)
            return
        }
        onRequestRegisterListener.showLoading()

        activity.launchCoroutine({
            val data = mModelImpl.getRegisterForEyou(
                activity, username, pwd, email
            )
            onMainThread {
                LogUtil.d("eyouRegister onResult:$data")
                // Loading is dismissed before either result is passed on, and the failure block
                // below dismisses it as well.
                onRequestRegisterListener.dismissLoading()
                if (data.code == "100" && data.status == "1") {
                    onRequestRegisterListener.onRegisterSuccess(data.uid.toString())
                } else {
                    // The error passed on here is the raw reply code, not a localized message.
                    onRequestRegisterListener.onRegisterError(data.code.toString())
                }
            }
        }, {
            onRequestRegisterListener.dismissLoading()
        }, true)
    }
}
