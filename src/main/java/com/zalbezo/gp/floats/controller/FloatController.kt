/*
 * Runs the floating panel's account requests (checking and binding a phone, binding an account,
 * fetching a share link, requesting an SMS code, binding a tourist account, changing a password)
 * on coroutines started from the caller's Activity. Each public method follows the same path: it
 * shows loading on its listener, calls the matching suspend method on FloatModelImpl, then on the
 * main thread logs the result, dismisses loading and maps the result's status or code strings to
 * one listener callback. The only shared state is the lazily built model. The account and tourist
 * bind flows also write credentials to SpUtils after a success.
 */
package com.zalbezo.gp.floats.controller

import android.app.Activity

import com.zalbezo.gp.bean.CheckPhoneResultData
import com.zalbezo.gp.bean.EyouAccountBindResultData
import com.zalbezo.gp.bean.FloatFBResultData
import com.zalbezo.gp.bean.GetPhoneCodeResultData
import com.zalbezo.gp.bean.TouristBindResultData
import com.zalbezo.gp.bean.UpdatePwdByPhoneResultData
import com.zalbezo.gp.floats.callback.OnRequestBindPhoneListener
import com.zalbezo.gp.floats.callback.OnRequestCheckBindPhoneListener
import com.zalbezo.gp.floats.callback.OnRequestEyouAccountBindListener
import com.zalbezo.gp.floats.callback.OnRequestFBLinkListener
import com.zalbezo.gp.floats.callback.OnRequestGetPhoneCodeListener
import com.zalbezo.gp.floats.callback.OnRequestTouristBindListener
import com.zalbezo.gp.floats.callback.OnRequestUpdatePwdListener
import com.zalbezo.gp.floats.model.FloatModelImpl
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.zalbezo.gp.utils.AESEncode
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils

class FloatController {

    /**
     * Built on first use and then reused by every request this controller makes, so one controller
     * holds one model instance.
     */
    val mModelImpl by lazy { FloatModelImpl() }

    fun checkBindPhone(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String,
        type: String,
        onRequestCheckBindPhoneListener: OnRequestCheckBindPhoneListener
    ) {
        // Loading is shown before the coroutine starts; both the result path and the error handler
        // dismiss it, so every started request closes its indicator.
        onRequestCheckBindPhoneListener.showLoading()
        activity.launchCoroutine(block = {
            val data =
                mModelImpl.checkBindPhone(activity, serverId, roleId, sdkUid, type)
            onMainThread {
                LogUtil.d("checkBindPhone onResult:$data")
                onRequestCheckBindPhoneListener.dismissLoading()
                // Runs after dismissLoading, so any dialog the listener opens in response is not
                // covered by the loading indicator.
                parseCheckBindPhoneData(
                    activity,
                    type,
                    data,
                    onRequestCheckBindPhoneListener
                )
            }
        }, errorHandler = {
            onMainThread { onRequestCheckBindPhoneListener.dismissLoading() }
        }, loading = true)
    }

    private fun parseCheckBindPhoneData(
        context: Activity,
        type: String,
        data: CheckPhoneResultData,
        onRequestCheckBindPhoneListener: OnRequestCheckBindPhoneListener
    ) {
        // Status "1" with code "100" means not bound. Code "109" means bound whatever the status,
        // so status "0" with code "109" still reaches onBind. Any other pair, such as status "1"
        // with code "105", goes to onError with the info text.
        if (data.status == "1" && data.code == "100") {
            onRequestCheckBindPhoneListener.onUnBind(type)
        } else if (data.code == "109") {
            onRequestCheckBindPhoneListener.onBind(type)
        } else {
            onRequestCheckBindPhoneListener.onError(data.info.toString())
        }
    }

    fun bindPhone(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String,
        phone: String,
        areaCode: String,
        token: String,
        code: String,
        onRequestBindPhoneListener: OnRequestBindPhoneListener
    ) {
        onRequestBindPhoneListener.showLoading()
        activity.launchCoroutine(block = {
            val data =
                mModelImpl.bindPhone(activity, serverId, roleId, sdkUid, phone, areaCode, token, code)
            onMainThread {
                LogUtil.d("bindPhone onResult:$data")
                onRequestBindPhoneListener.dismissLoading()
                // Only status "1" counts as success; every other value, including an empty one, is
                // reported as an error with the info text.
                if (data.status == "1") {
                    onRequestBindPhoneListener.onBindPhoneSuccess()
                } else {
                    onRequestBindPhoneListener.onBindPhoneError(data.info.toString())
                }
            }
        }, errorHandler = {
            onMainThread {
                onRequestBindPhoneListener.dismissLoading()
                // The exception's message is passed through toString, so an exception with no
                // message reaches the listener as the text "null".
                onRequestBindPhoneListener.onBindPhoneError(it.message.toString())
            }
        }, loading = true)
    }

    fun eyouAccountBind(
        activity: Activity,
        sdkUid: String,
        username: String,
        password: String,
        onRequestEyouAccountBindListener: OnRequestEyouAccountBindListener
    ) {
        onRequestEyouAccountBindListener.showLoading()
        activity.launchCoroutine(block = {
            val data =
                mModelImpl.eyouAccountBind(activity, sdkUid, username, password)
            onMainThread {
                LogUtil.d("eyouAccountBind onResult:$data")
                onRequestEyouAccountBindListener.dismissLoading()
                // The plain username and password typed by the user are passed along so they can
                // be stored once the server accepts them.
                parseEyouAccountBindData(activity, username, password, data, onRequestEyouAccountBindListener)
            }
        }, errorHandler = {
            onMainThread { onRequestEyouAccountBindListener.dismissLoading() }
        }, loading = true)
    }

    private fun parseEyouAccountBindData(
        context: Activity,
        username: String,
        pwd: String,
        data: EyouAccountBindResultData,
        onRequestEyouAccountBindListener: OnRequestEyouAccountBindListener
    ) {
        if (data.status == "1") {
            // The success callback fires before the preferences are written, so a listener that
            // reads these keys inside the callback sees the previous values.
            onRequestEyouAccountBindListener.onEyouAccountBindSuccess()
            SpUtils.putSpValue(context, "username", username)
            // The password is stored only after passing through AESEncode.encrypt; the username is
            // stored as given, and "eyou_is_bound" is set to "1".
            SpUtils.putSpValue(context, "password", AESEncode().encrypt(pwd))
            SpUtils.putSpValue(context, "eyou_is_bound", "1")
        } else {
            onRequestEyouAccountBindListener.onEyouAccountBindError(data.message.toString())
        }
    }

    fun getFloatFBLink(
        activity: Activity,
        onRequestFBLinkListener: OnRequestFBLinkListener
    ) {
        // This request shows no loading and has an empty error handler, so on failure the listener
        // gets neither onGetFBLinkSuccess nor onGetFBLinkError.
        activity.launchCoroutine(block = {
            val gameFB = mModelImpl.getFloatFBLink(activity)
            onMainThread {
                LogUtil.d("getFloatFBLink onResult:$gameFB")
                parseFBLinkData(activity, gameFB, onRequestFBLinkListener)
            }
        }, errorHandler = { }, loading = false)
    }

    private fun parseFBLinkData(
        context: Activity,
        gameFB: FloatFBResultData,
        onRequestFBLinkListener: OnRequestFBLinkListener
    ) {
        if (gameFB.status == "1") {
            // Each field is read through safe calls and then toString, so a missing info or field
            // reaches the listener as the text "null" rather than null.
            val mSharepic = gameFB?.info?.sharepic.toString()
            val title = gameFB?.info?.content.toString()
            val url = gameFB?.info?.url.toString()
            onRequestFBLinkListener.onGetFBLinkSuccess(mSharepic, title, url)
        } else {
            // Unlike the other parsers, the error path passes the status value, not an info
            // message.
            onRequestFBLinkListener.onGetFBLinkError(gameFB.status.toString())
        }
    }

    fun getPhoneCode(
        activity: Activity,
        sdkUid: String,
        phone: String,
        areaCode: String,
        onRequestGetPhoneCodeListener: OnRequestGetPhoneCodeListener
    ) {
        onRequestGetPhoneCodeListener.showLoading()
        activity.launchCoroutine(block = {
            val data =
                mModelImpl.getPhoneCode(activity, sdkUid, phone, areaCode)
            onMainThread {
                LogUtil.d("getPhoneCode onResult:$data")
                onRequestGetPhoneCodeListener.dismissLoading()
                parsePhoneCodeData(activity, data, onRequestGetPhoneCodeListener)
            }
        }, errorHandler = {
            onMainThread { onRequestGetPhoneCodeListener.dismissLoading() }
        }, loading = true)
    }

    private fun parsePhoneCodeData(
        context: Activity,
        data: GetPhoneCodeResultData,
        onRequestGetPhoneCodeListener: OnRequestGetPhoneCodeListener
    ) {
        if (data.status == "1") {
            // bindPhone and updatePwd both take a token and a code, and this token is the value
            // this step hands back to the listener.
            val token = data.token.toString()
            onRequestGetPhoneCodeListener.onGetPhoneCodeSuccess(token)
        } else {
            onRequestGetPhoneCodeListener.onGetPhoneCodeError(data.info.toString())
        }
    }

    private fun parseTouristBindData(
        context: Activity,
        username: String,
        pwd: String,
        data: TouristBindResultData,
        onRequestTouristBindListener: OnRequestTouristBindListener
    ) {
        if (data.status == "1") {
            onRequestTouristBindListener.onTouristBindSuccess()
            // Success sets "istour" to the string "0" and "oneTour" to the Boolean true, so these
            // two keys hold values of different types.
            SpUtils.putSpValue(context, "istour", "0")
            SpUtils.putSpValue(context, "oneTour", true)
            SpUtils.putSpValue(context, "username", username)
            // The stored username and password are the new account's, not the tourist credentials
            // passed to touristBind.
            SpUtils.putSpValue(context, "password", AESEncode().encrypt(pwd))
        } else {
            onRequestTouristBindListener.onTouristBindError(data.info.toString())
        }
    }

    /**
     * Sends both the new credentials and the tourist ones to the model; on failure the error
     * handler only dismisses loading and calls no error callback.
     */
    fun touristBind(
        activity: Activity,
        sdkUid: String,
        username: String,
        password: String,
        tour_username: String,
        tour_password: String,
        onRequestTouristBindListener: OnRequestTouristBindListener
    ) {
        onRequestTouristBindListener.showLoading()
        activity.launchCoroutine(block = {
            val data =
                mModelImpl.touristBind(
                    activity,
                    sdkUid,
                    username,
                    password,
                    tour_username,
                    tour_password
                )
            onMainThread {
                LogUtil.d("touristBind onResult:$data")
                onRequestTouristBindListener.dismissLoading()
                // Only the new username and password go to the parser, so only they can be saved
                // on success.
                parseTouristBindData(activity, username, password, data, onRequestTouristBindListener)
            }
        }, errorHandler = {
            onMainThread { onRequestTouristBindListener.dismissLoading() }
        }, loading = true)
    }

    private fun parseUpdatePwdData(
        context: Activity,
        data: UpdatePwdByPhoneResultData,
        onRequestUpdatePwdListener: OnRequestUpdatePwdListener
    ) {
        // As with bindPhone, status "1" is the only success value; otherwise the server's info
        // text goes to onUpdatePwdError.
        if (data.status == "1") {
            onRequestUpdatePwdListener.onUpdatePwdSuccess()
        } else {
            onRequestUpdatePwdListener.onUpdatePwdError(data.info.toString())
        }
    }

    fun updatePwd(
        activity: Activity,
        areaCode: String,
        sdkUid: String,
        phone: String,
        oldPwd: String,
        newPwd: String,
        token: String,
        code: String,
        onRequestUpdatePwdListener: OnRequestUpdatePwdListener
    ) {
        onRequestUpdatePwdListener.showLoading()
        // The model takes areaCode before sdkUid, matching this method's own parameter order
        // rather than the sdkUid-first order of the other requests.
        activity.launchCoroutine(block = {
            val data = mModelImpl.updatePwd(
                activity,
                areaCode,
                sdkUid,
                phone,
                oldPwd,
                newPwd,
                token,
                code
            )
            onMainThread {
                LogUtil.d("updatePwd onResult:$data")
                onRequestUpdatePwdListener.dismissLoading()
                parseUpdatePwdData(activity, data, onRequestUpdatePwdListener)
            }
        }, errorHandler = {
            onMainThread {
                onRequestUpdatePwdListener.dismissLoading()
                // Like bindPhone, and unlike the other error handlers, this one reports the
                // failure to the listener as well as dismissing loading.
                onRequestUpdatePwdListener.onUpdatePwdError(it.message.toString())
            }
        }, loading = true)
    }
}
