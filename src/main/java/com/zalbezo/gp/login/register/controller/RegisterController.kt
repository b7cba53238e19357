/*
 * Checks the account and password, runs the registration request through RegisterModelImpl inside
 * launchCoroutine, and turns the returned EyouRegResultData into listener callbacks.
 * getRegisterForEyou shows the loading indicator before the request and dismisses it in both the
 * result and failure lambdas. parseData runs inside onMainThread once the result arrives. On
 * success the uid, username, encrypted password and an istour flag are written through SpUtils,
 * and every other code becomes a single onRegisterError message.
 */
package com.zalbezo.gp.login.register.controller

import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.EyouRegResultData
import com.zalbezo.gp.login.register.callback.OnRequestRegisterListener
import com.zalbezo.gp.login.register.model.RegisterModelImpl
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.zalbezo.gp.utils.AESEncode
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils

/**
 * 注册
 */
class RegisterController {
    /**
     * 注册
     * @param username  用户账号
     * @param pwd  用户密码
     * @param email  用户邮箱
     * @param onRequestRegisterListener 注册回调
     */
    fun getRegisterForEyou(
        activity: Activity,
        username: String,
        pwd: String,
        email: String,
        onRequestRegisterListener: OnRequestRegisterListener
    ) {
        // Only username and password are required, so an empty email still goes to the server.
        // When this check fails, onRegisterError is called without loading ever being shown or
        // dismissed.
        if (StringUtils.isNullOrEmpty(username) || StringUtils.isNullOrEmpty(pwd)) {
            val error = activity.getString(R.string.username_password_uncomplete_text)
            onRequestRegisterListener.onRegisterError(error)
            return
        }
        onRequestRegisterListener.showLoading()
        launchCoroutine(activity, {
            // Suspends until the model returns. The log, the dismissLoading call and parseData
            // then run inside onMainThread.
            val eyouRegResultData = mModelImpl.getRegisterForEyou(activity, username, pwd, email)
            onMainThread {
                LogUtil.d("eyouRegister onResult:${eyouRegResultData}")
                onRequestRegisterListener.dismissLoading()
                parseData(activity, username, pwd, eyouRegResultData, onRequestRegisterListener)
            }
        }, {
            // This failure lambda only dismisses loading and sends no onRegisterError.
            onRequestRegisterListener.dismissLoading()
        }, true)
    }

    /**
     * 解析返回的数据
     * @param username  用户账号
     * @param pwd  用户密码
     * @param eyouRegResultData  Eyou的返回数据
     */
    fun parseData(
        activity: Activity,
        username: String,
        pwd: String,
        eyouRegResultData: EyouRegResultData,
        listener: OnRequestRegisterListener
    ) {
        // Success needs both code "100" and status "1". Code "100" with any other status falls to
        // the when below and ends in its else branch, reporting msg.
        if (eyouRegResultData.code == "100" && eyouRegResultData.status == "1") {
            // The listener is notified before the four SpUtils writes below, so it runs before the
            // stored values change.
            listener.onRegisterSuccess(eyouRegResultData.uid.toString())
            SpUtils.putSpValue(activity, "userId", eyouRegResultData.uid.toString())
            SpUtils.putSpValue(activity, "username", username)
            // The stored password is the AESEncode output, not the raw text the user typed.
            SpUtils.putSpValue(activity, "password", AESEncode().encrypt(pwd))
            SpUtils.putSpValue(activity, "istour", "0")
        } else {
            when (eyouRegResultData.code) {  //错误码处理
                "101" -> {  //账号校验失败
                    val error = activity.getString(R.string.username_verification_failure_text)
                    listener.onRegisterError(error)
                    return
                }

                "103" -> {  //密码校验失败
                    val error = activity.getString(R.string.password_verification_failure_text)
                    listener.onRegisterError(error)
                    return
                }

                "102" -> {  //程序错误，请联系您的游戏服务商
                    val error = activity.getString(R.string.program_error_text)
                    listener.onRegisterError(error)
                    return
                }

                "105" -> {  //邮箱格式错误
                    val error = activity.getString(R.string.email_verification_failure_text)
                    listener.onRegisterError(error)
                    return
                }

                "401" -> {  //用户名已存在/用户已存在
                    val error = activity.getString(R.string.username_already_exists_text)
                    listener.onRegisterError(error)
                    return
                }

                else -> {
                    // Any code not listed above passes the server's own msg through. If msg is
                    // null, toString() yields the text "null".
                    listener.onRegisterError(eyouRegResultData.msg.toString())
                    return
                }
            }
        }
    }

    /**
     * Created on first use inside getRegisterForEyou, with one model per controller instance.
     */
    val mModelImpl: RegisterModelImpl by lazy { RegisterModelImpl() }
}
