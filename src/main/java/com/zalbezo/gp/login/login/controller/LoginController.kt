/*
 * Runs the SDK's login flows (tourist, username and password, Facebook, Google), the
 * local-currency lookup and the user login-track report. Most public methods start a
 * LoginModelImpl request through launchCoroutine, then go into onMainThread from both the success
 * and error branches. There they dismiss any loading state and hand the reply to a private parse
 * method. The parse methods turn status and code strings into listener callbacks or localized
 * error text, and save the outcome through SpUtils. The stored "oneTour" flag ties the tourist
 * calls together: while it is true they register first, and a 401 reply sets it to false so later
 * calls go straight to the tourist login request.
 */
package com.zalbezo.gp.login.login.controller

import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.CodeData
import com.zalbezo.gp.bean.EyouLoginResultData
import com.zalbezo.gp.bean.EyouRegResultData
import com.zalbezo.gp.bean.FBLoginResultData
import com.zalbezo.gp.bean.GoogleLoginResultData
import com.zalbezo.gp.bean.LocalCurrencyResultData
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.facebook.OnFacebookLoginListener
import com.zalbezo.gp.google.GoogleServiceManager
import com.zalbezo.gp.login.login.callback.OnRequestLocalCurrencyListener
import com.zalbezo.gp.login.login.callback.OnRequestLoginListener
import com.zalbezo.gp.login.login.callback.OnRequestUserLoginTrackListener
import com.zalbezo.gp.login.login.model.LoginModelImpl
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.zalbezo.gp.utils.AESEncode
import com.zalbezo.gp.utils.DeviceUtils
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpConstants
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.facebook.login.LoginResult
import org.json.JSONObject

class LoginController {
    /**
     * Built by lazy on first use and then shared by every request from this controller. It is
     * internal so other classes in the module can reach the same model.
     */
    internal val mModelImpl: LoginModelImpl by lazy { LoginModelImpl() }

    /**
     * Tourist login with credentials supplied by the caller. If "oneTour" is true, the credentials
     * are registered and parseTouristLoginData finishes the job. If it is false, this skips
     * straight to touristLogin.
     */
    fun getDefaultLoginForTourist(activity: Activity, username: String, password: String, listener: OnRequestLoginListener) {
        // The default of true means a device with no stored flag takes the register path.
        val re = SpUtils.getSpValue(activity, "oneTour", true)
        if (re) {
            listener.showLoading()
            launchCoroutine(activity, {
                val data = mModelImpl.getRegisterForTourist(activity, username, password)
                onMainThread {
                    LogUtil.d("getLoginForTourist onResult:${data}")
                    listener.dismissLoading()
                    parseTouristLoginData(activity, username, password, data, listener)
                }
            }, { error ->
                onMainThread {
                    // Kotlin's toString on a null message gives the text "null", so the listener
                    // always receives a non-null string.
                    val msg = error.message.toString()
                    LogUtil.i("getDefaultLoginForTourist onFail:$msg")
                    listener.dismissLoading()
                    listener.onLoginError(msg)
                }
            }, true)
        } else {
            touristLogin(activity, username, password, listener)
        }
    }

    /**
     * Same flow as getDefaultLoginForTourist, but the username comes from a device id and the
     * password is the fixed literal below.
     */
    fun getLoginForTourist(activity: Activity, listener: OnRequestLoginListener) {
        // This empty value is always overwritten by the device-id choice below.
        var username = ""
        val androidId = DeviceUtils.getAndroidId(activity).toString()
        val settingId = DeviceUtils.getSettingId(activity).toString()
        // The Android id is used unless it is null or empty or equals
        // SpConstants.INVALID_GOOGLE_ADVERT_ID; then the setting id is used instead. For example,
        // an Android id equal to that constant makes the setting id the username.
        username = if (StringUtils.isNullOrEmpty(androidId) || androidId == SpConstants.INVALID_GOOGLE_ADVERT_ID) {
            settingId
        } else {
            androidId
        }
        LogUtil.d("TouristDeviceId:$username")
        val re = SpUtils.getSpValue(activity, "oneTour", true)
        if (re) {
            listener.showLoading()
            launchCoroutine(activity, {
                // The same literal is passed to the register call, the parse step and the fallback
                // login. This keeps the saved tour_password matching what the server received.
                val data = mModelImpl.getRegisterForTourist(activity, username, "TOURIST_PASSWORD_PLACEHOLDER")
                onMainThread {
                    LogUtil.d("getLoginForTourist onResult:${data}")
                    listener.dismissLoading()
                    parseTouristLoginData(activity, username, "TOURIST_PASSWORD_PLACEHOLDER", data, listener)
                }
            }, { error ->
                onMainThread {
                    val msg = error.message.toString()
                    LogUtil.i("getLoginForTourist onFail:$msg")
                    listener.dismissLoading()
                    listener.onLoginError(msg)
                }
            }, true)
        } else {
            touristLogin(activity, username, "TOURIST_PASSWORD_PLACEHOLDER", listener)
        }
    }

    /**
     * Logs in an existing tourist. It shows loading itself, because the 401 retry reaches it after
     * the first loading state was dismissed.
     */
    private fun touristLogin(activity: Activity, username: String, password: String, listener: OnRequestLoginListener) {
        listener.showLoading()
        launchCoroutine(activity, {
            // Only the password is sent to the model. The username is carried along only so
            // parseEyouLoginData can save it.
            val data = mModelImpl.getLoginForTourist(activity, password)
            onMainThread {
                LogUtil.d("getLoginForTourist login onResult:${data}")
                listener.dismissLoading()
                // "1" marks this as a tourist login, so parseEyouLoginData also saves
                // tour_username, tour_password and userId.
                parseEyouLoginData(activity, "1", username, password, data, listener)
            }
        }, { error ->
            onMainThread {
                val msg = error.message.toString()
                LogUtil.i("getLoginForTourist login onFail:$msg")
                listener.dismissLoading()
                listener.onLoginError(msg)
            }
        }, true)
    }

    /**
     * Handles the reply to a tourist registration. Success needs both code "100" and status "1".
     * onLoginSuccess fires before the values are saved, so a listener that reads them
     * synchronously inside that callback still sees the old ones.
     */
    private fun parseTouristLoginData(activity: Activity, username: String, password: String, data: EyouRegResultData, listener: OnRequestLoginListener) {
        when {
            data.code == "100" && data.status == "1" -> {
                listener.onLoginSuccess("TouristLogin", data.uid.toString())
                SpUtils.putSpValue(activity, "userId", data.uid.toString())
                SpUtils.putSpValue(activity, "istour", "1")
                SpUtils.putSpValue(activity, "username", username)
                // The password is saved encrypted under "password" and unchanged under
                // "tour_password".
                SpUtils.putSpValue(activity, "password", AESEncode().encrypt(password))
                SpUtils.putSpValue(activity, "tour_username", username)
                SpUtils.putSpValue(activity, "tour_password", password)
                // This is the only branch in the class that sets "eyou_is_bound" to a fixed "1";
                // the Facebook and Google paths copy the server's value.
                SpUtils.putSpValue(activity, "eyou_is_bound", "1")
            }
            else -> {
                // Known codes map to localized strings. Any other code forwards the server's msg,
                // or "null" if there is none.
                when (data.code) {
                    "101" -> {
                        val msg = activity.getString(R.string.username_verification_failure_text)
                        listener.onLoginError(msg)
                    }
                    "102" -> {
                        val msg = activity.getString(R.string.program_error_text)
                        listener.onLoginError(msg)
                    }
                    "103" -> {
                        val msg = activity.getString(R.string.password_verification_failure_text)
                        listener.onLoginError(msg)
                    }
                    "105" -> {
                        val msg = activity.getString(R.string.email_verification_failure_text)
                        listener.onLoginError(msg)
                    }
                    "254" -> {
                        val msg = activity.getString(R.string.account_deactivated_text)
                        listener.onLoginError(msg)
                    }
                    "401" -> {
                        // The flag is cleared before the retry, so this retry and all later
                        // tourist calls use touristLogin. The retry's reply goes to
                        // parseEyouLoginData, which never calls back here, so a second 401 cannot
                        // loop.
                        SpUtils.putSpValue(activity, "oneTour", false)
                        touristLogin(activity, username, password, listener)
                    }
                    else -> {
                        listener.onLoginError(data.msg.toString())
                    }
                }
            }
        }
    }

    /**
     * A blank username or password fails at once with a localized message, and no loading is
     * shown. Otherwise the reply is parsed as a non-tourist login.
     */
    fun getLoginForEyou(activity: Activity, username: String, pwd: String, listener: OnRequestLoginListener) {
        if (!StringUtils.isNullOrEmpty(username) && !StringUtils.isNullOrEmpty(pwd)) {
            listener.showLoading()
            launchCoroutine(activity, {
                val data = mModelImpl.getLoginForEyou(activity, username, pwd)
                onMainThread {
                    LogUtil.d("eyouLogin onResult:${data}")
                    listener.dismissLoading()
                    // "0" marks an account login: only istour, username and the encrypted password
                    // are saved.
                    parseEyouLoginData(activity, "0", username, pwd, data, listener)
                }
            }, { error ->
                onMainThread {
                    val msg = error.message.toString()
                    LogUtil.i("eyouLogin onFail:$msg")
                    listener.dismissLoading()
                    listener.onLoginError(msg)
                }
            }, true)
        } else {
            val msg = activity.getString(R.string.username_password_uncomplete_text)
            listener.onLoginError(msg)
        }
    }

    /**
     * Shared by account and tourist logins. Success needs both status "1" and code "100". The
     * listener receives sdkuid, but only a tourist login saves uid as "userId". For example,
     * isTour "0" leaves userId and the tour_* keys unchanged.
     */
    private fun parseEyouLoginData(
        activity: Activity, isTour: String, username: String, password: String, data: EyouLoginResultData, listener: OnRequestLoginListener
    ) {
        when {
            data.status == "1" && data.code == "100" -> {
                listener.onLoginSuccess("eyouLogin", data.sdkuid.toString())
                //账号登陆成功
                SpUtils.putSpValue(activity, "istour", isTour)
                SpUtils.putSpValue(activity, "username", username)
                SpUtils.putSpValue(activity, "password", AESEncode().encrypt(password))
                if (isTour == "1") {
                    SpUtils.putSpValue(activity, "tour_username", username)
                    SpUtils.putSpValue(activity, "tour_password", password)
                    SpUtils.putSpValue(activity, "userId", data.uid.toString())
                }
            }
            else -> {
                when (data.code) {
                    "101" -> {
                        val msg = activity.getString(R.string.username_verification_failure_text)
                        listener.onLoginError(msg)
                    }
                    "103" -> {
                        val msg = activity.getString(R.string.password_verification_failure_text)
                        listener.onLoginError(msg)
                    }
                    "201" -> {
                        val msg = activity.getString(R.string.username_not_registerd_text)
                        listener.onLoginError(msg)
                    }
                    "202" -> {
                        val msg = activity.getString(R.string.password_error_text)
                        listener.onLoginError(msg)
                    }
                    "254" -> {
                        val msg = activity.getString(R.string.account_deactivated_text)
                        listener.onLoginError(msg)
                    }
                    "203" -> {
                        // Code "203" is shown as a network error even though the HTTP request
                        // itself succeeded.
                        val msg = activity.getString(R.string.network_error_text)
                        listener.onLoginError(msg)
                    }
                    else -> {
                        listener.onLoginError(data.msg.toString())
                    }
                }
            }
        }
    }

    /**
     * Reuses the current Facebook access token if one exists and has not expired. Otherwise it
     * starts the Facebook login flow and continues with the token that flow returns.
     */
    fun getLoginForFB(activity: Activity, listener: OnRequestLoginListener) {
        val fbAccessToken = FacebookManager.getCurrentAccessToken()
        when {
            //如果Token 没有过期,直接调EYOU 登录接口
            fbAccessToken != null && !fbAccessToken.isExpired -> {
                val accessToken = fbAccessToken.token
                LogUtil.d("accessToken is not expired")
                autoFacebookLogin(activity, accessToken, listener)
            }
            else -> {
                LogUtil.d("accessToken is expired,loginPermission")
                FacebookManager.facebookLogin(activity, object : OnFacebookLoginListener {
                    // A cancel is only logged. The listener gets no callback, and no loading state
                    // was shown yet, so there is nothing to dismiss.
                    override fun onCancel() {
                        LogUtil.d("facebook cancel")
                    }

                    override fun onSuccess(result: LoginResult) {
                        LogUtil.d("accessToken getSuccess")
                        autoFacebookLogin(activity, result.accessToken.token, listener)
                    }

                    override fun onError(error: String) {
                        LogUtil.d("facebook error:${error}")
                        // The listener always gets the fixed text "facebook error"; the detail
                        // only goes to the log.
                        listener.onLoginError("facebook error")
                    }
                })
            }
        }
    }

    /**
     * Exchanges a Facebook access token for a login on the account server through the model, and
     * shows loading around the request.
     */
    private fun autoFacebookLogin(activity: Activity, accessToken: String, listener: OnRequestLoginListener) {
        listener.showLoading()
        launchCoroutine(activity, {
            LogUtil.d("autoFacebookLogin onStart")
            //请求EYOU 登录接口
            val data = mModelImpl.getLoginForFB(activity, accessToken)
            onMainThread {
                LogUtil.d("autoFacebookLogin onResult:${data}")
                listener.dismissLoading()
                parseFBLoginData(activity, data, listener)
            }
        }, { error ->
            onMainThread {
                val msg = error.message.toString()
                LogUtil.i("autoFacebookLogin onFail:$msg")
                listener.dismissLoading()
                listener.onLoginError(msg)
            }
        }, true)
    }

    /**
     * Facebook success is status "2", not "1", and no code is checked. The saved values are
     * written before onLoginSuccess, which is the opposite order to the tourist and account paths.
     */
    private fun parseFBLoginData(activity: Activity, data: FBLoginResultData, listener: OnRequestLoginListener) {
        when {
            data.status == "2" -> {
                SpUtils.putSpValue(activity, "eyou_is_bound", data.eyou_is_bound.toString())
                SpUtils.putSpValue(activity, "istour", "0")
                listener.onLoginSuccess("fbLogin", data.uid.toString())
            }
            else -> {
                listener.onLoginError(data.msg.toString())
            }
        }
    }

    /**
     * Sends the Facebook user JSON without any listener. A success needs no follow-up, and a
     * failure is only logged.
     */
    fun uploadFBUserInfo(activity: Activity, user: JSONObject) {
        launchCoroutine(activity, {
            mModelImpl.uploadFBUserInfo(activity, user)
            onMainThread {
            }
        }, { error ->
            onMainThread {
                val msg = error.message.toString()
                LogUtil.i("uploadFBUserInfo onFail:$msg")
            }
        }, false)
    }

    //根据Google 账号登录
    fun getLoginForGoogle(activity: Activity, listener: OnRequestLoginListener) {
        // Passes the listener, the activity and this controller to GoogleLoginCallback. The Google
        // account lookup is left to GoogleServiceManager.
        GoogleServiceManager.getGoogleLoginInfo(activity, GoogleLoginCallback(listener, activity, this))
    }

    /**
     * Success is status "1" alone. It is internal rather than private, so code elsewhere in the
     * module can call it with a Google reply.
     */
    internal fun parseGoogleLoginData(activity: Activity, data: GoogleLoginResultData, listener: OnRequestLoginListener) {
        when {
            data.status == "1" -> {
                SpUtils.putSpValue(activity, "eyou_is_bound", data.eyou_is_bound.toString())
                SpUtils.putSpValue(activity, "istour", "0")
                listener.onLoginSuccess("googleLogin", data.uid.toString())
            }
            else -> {
                listener.onLoginError(data.msg.toString())
            }
        }
    }

    /**
     * On status "1" it saves the currency code, continent id, IP and IP geo value. On any other
     * status it saves "1" for currency and continent but leaves localIp and localIpGeo as they
     * were, then reports a fixed message.
     */
    private fun parseLocalCurrencyData(activity: Activity, data: LocalCurrencyResultData, listener: OnRequestLocalCurrencyListener) {
        when {
            data.status == "1" -> {
                SpUtils.putSpValue(activity, "localCurrency", data.code.toString())
                SpUtils.putSpValue(activity, "continentId", data.continentId.toString())
                SpUtils.putSpValue(activity, "localIp", data.ip.toString())
                SpUtils.putSpValue(activity, "localIpGeo", data.ipGeo.toString())
                listener.onGetLocalCurrencySuccess()
            }
            else -> {
                SpUtils.putSpValue(activity, "localCurrency", "1")
                SpUtils.putSpValue(activity, "continentId", "1")
                listener.onGetLocalCurrencyError("检测不到local失败")
            }
        }
    }

    /**
     * No loading is shown here. A transport failure saves the same "1" defaults as a bad status,
     * so localCurrency and continentId are always written whether the lookup succeeds or fails.
     */
    fun getLocalCurrency(activity: Activity, listener: OnRequestLocalCurrencyListener) {
        launchCoroutine(activity, {
            val data = mModelImpl.getLocalCurrency(activity)
            onMainThread {
                LogUtil.d("getLocalCurrency onResult:${data}")
                parseLocalCurrencyData(activity, data, listener)
            }
        }, { error ->
            onMainThread {
                val msg = error.message.toString()
                LogUtil.i("getLocalCurrency onFail:$msg")
                SpUtils.putSpValue(activity, "localCurrency", "1")
                SpUtils.putSpValue(activity, "continentId", "1")
                listener.onGetLocalCurrencyError(msg)
            }
        }, false)
    }

    /**
     * A transport failure is only logged, and the listener hears nothing. Only a reply that
     * arrives reaches parseInstallInfoTrackData.
     */
    fun getUserLoginTrack(activity: Activity, userId: String, listener: OnRequestUserLoginTrackListener) {
        launchCoroutine(activity, {
            val data = mModelImpl.getUserLoginTrack(activity, userId)
            onMainThread {
                LogUtil.d("userLoginTrack onResult:${data}")
                parseInstallInfoTrackData(data, listener)
            }
        }, { error ->
            onMainThread {
                val msg = error.message.toString()
                LogUtil.i("userLoginTrack onFail:$msg")
            }
        }, false)
    }

    /**
     * Status "1" with code "100" calls the success callback. Status "1" with any other code calls
     * neither callback. Any other status reports the message field (not msg), or "null" if it is
     * missing.
     */
    private fun parseInstallInfoTrackData(data: CodeData, listener: OnRequestUserLoginTrackListener) {
        when {
            data.status == "1" -> {
                when {
                    data.code == "100" -> {
                        listener.onRequestUserLoginTrackSuccess()
                    }
                    else -> {}
                }
            }
            else -> {
                listener.onRequestUserLoginTrackError(data.message.toString())
            }
        }
    }
}
