/*
 * Sends the same login, payment and custom events to AppsFlyer, Facebook app events and Firebase
 * Analytics for one Activity. init must run before any method that reads mFirebaseAnalytics;
 * payAfTrack and registrationTrack use only AppsFlyer and Facebook. loginTrack and
 * registrationTrack share a per-user first-login flag in shared preferences, which decides whether
 * a login also counts as a registration. The track overloads name one event per backend, mostly
 * adding gg_ for Firebase and fb_ for Facebook.
 */
package com.zalbezo.gp.af

import android.app.Activity
import android.os.Bundle
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.zalbezo.gp.utils.BigDecimalUtils
import com.zalbezo.gp.utils.DeviceUtils
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SingletonHolder
import com.zalbezo.gp.utils.SpUtils
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap

/**
 * The constructor is private, so instances come from the companion's getInstance with an Activity,
 * which every SDK call here uses as its context.
 */
class LaunchMonitor private constructor(private val activity: Activity){
    companion object : SingletonHolder<LaunchMonitor, Activity>(::LaunchMonitor)

    /**
     * Float menu events, named as their Adjust events.
     */
    object Constants {
        const val HIDE = "hide"
        const val FEEDBACK = "feedback"
        const val ACCOUNT_CENTER = "accountCenter"
        const val OPERATION = "operationCenter"
        const val SERVICE_CENTER = "serviceCenter"
    }

    /**
     * Set only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mFirebaseAnalytics : FirebaseAnalytics

    fun init(currencyCode : String){
        // appsflyer初始化
        AppsFlyerLib.getInstance().setAndroidIdData(DeviceUtils.getAndroidId(activity))
        AppsFlyerLib.getInstance().setDebugLog(true) // 正式上线删除该行日志
        // AppsFlyer revenue events later logged without their own currency, such as af_purchase in
        // payAfTrack, rely on this code.
        AppsFlyerLib.getInstance().setCurrencyCode(currencyCode)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)

        // gg 初始化
        val params : Bundle = Bundle()
        mFirebaseAnalytics.logEvent("gg_sdk_init", params)
    }

    fun loginTrack(userID: String, loginType: String) {
        LogUtil.d("sdk_login_completed")
        // A user not yet seen reads the default "1"; for example, user 42 uses key
        // firestLoginGame_42, which becomes "0" after a first login or a registrationTrack call.
        var isFirstLogin : String = SpUtils.getSpValue(activity, "firestLoginGame_$userID", "1")
        val paramValues = HashMap<String, Any>()
// 登录总事件
        AppsFlyerLib.getInstance().logEvent(activity, AFConstants.AF_SDK_LOGIN_COMPLETED, paramValues)

        val params : Bundle = Bundle()
        // The summary login event goes to AppsFlyer and Firebase on every call, before the
        // first-login branch.
        mFirebaseAnalytics.logEvent("gg_sdk_login_completed", params)

        if (isFirstLogin == "1") {
            LogUtil.d("打点注册和登录")
            // The flag is cleared before the events are sent, so registration events are logged
            // once per user for as long as the stored preference lasts.
            SpUtils.putSpValue(activity, "firestLoginGame_$userID", "0")
            /*af追踪注册成功事件，为后续事件添加注册标识 */
            val paramNumber = HashMap<String, Any>()
            AppsFlyerLib.getInstance().logEvent(activity, AFConstants.AF_REGISTRATION_SUCCESS, paramNumber)
            /*fb追踪注册成功事件，为后续事件添加注册标识 */
            AppEventsLogger.newLogger(activity).logEvent(
                "fb_mobile_complete_registration"
            )

            /*af追踪登录成功事件 */
            val paramLogin = HashMap<String, Any>()
            AppsFlyerLib.getInstance().logEvent(activity, "af_login", paramLogin)
            /*fb追踪登录成功事件 */
            AppEventsLogger.newLogger(activity).logEvent(
                "fb_mobile_complete_login"
            )

            // gg注册
            val params_login : Bundle = Bundle()
            mFirebaseAnalytics.logEvent("sign_up", params_login)

            // gg登录
            val params_login2 : Bundle = Bundle()
            mFirebaseAnalytics.logEvent("login", params_login2)

        } else {
            LogUtil.d("打点登录")
            /*af追踪登录成功事件 */
            val paramNumber = HashMap<String, Any>()
            AppsFlyerLib.getInstance().logEvent(activity, "af_login", paramNumber)
            /*fb追踪登录成功事件 */
            AppEventsLogger.newLogger(activity).logEvent(
                "fb_mobile_complete_login"
            )

            // gg登录
            val params_login2 : Bundle = Bundle()
            mFirebaseAnalytics.logEvent("login", params_login2)

        }
    }

    fun payAfTrack(money: String) {
        try {
            /*af追踪充值收入事件 */
            val paramsValues = HashMap<String, Any>()
            // The revenue is passed as the raw string, and no currency is given here.
            paramsValues[AFInAppEventParameterName.REVENUE] = money
            AppsFlyerLib.getInstance().logEvent(activity, "af_purchase", paramsValues)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun payPreTrack(currencyCode : String, money : String) {
        /*af追踪进入充值渠道事件 */
        val paramMap = HashMap<String, Any>()
        paramMap[AFInAppEventParameterName.PRICE] = money
        // Only the price goes to AppsFlyer; the currency code is sent to Facebook alone.
        AppsFlyerLib.getInstance().logEvent(activity, AFInAppEventType.INITIATED_CHECKOUT, paramMap)
        // fb 追踪进入充值渠道事件
        val params = Bundle()
        params.putString("fb_currency",currencyCode)
        AppEventsLogger.newLogger(activity).logEvent("fb_mobile_initiated_checkout",
            (BigDecimalUtils.subZeroAndDot(money))!!.toDouble(), params)
        // gg checkout 事件
        var params_login4 : Bundle = Bundle()
        mFirebaseAnalytics.logEvent("begin_checkout", params_login4)
    }

    /**
     * No try here: BigDecimal throws NumberFormatException on non-numeric money, and
     * Currency.getInstance throws IllegalArgumentException on an unknown ISO 4217 code. For "9.99"
     * and "USD", Facebook logs a 9.99 USD purchase and Firebase gets gg_purchase with value 9.99.
     */
    fun payTrack(currencyCode : String, money : String){
        // fb打点
        AppEventsLogger.newLogger(activity)
            .logPurchase(BigDecimal(money), Currency.getInstance(currencyCode))

        // gg打点
        var params_pay : Bundle = Bundle()
        params_pay.putDouble("value", money.toDouble())
        params_pay.putString("currency", currencyCode)
        mFirebaseAnalytics.logEvent("gg_purchase", params_pay)

        LogUtil.d("payTrack打点")
    }

    fun registrationTrack(userId : String, registrationType : String) {
        val paramValues = HashMap<String, Any>()
// 登录总事件
        AppsFlyerLib.getInstance().logEvent(activity, AFConstants.AF_SDK_LOGIN_COMPLETED, paramValues)

        LogUtil.d("打点注册")
        // Marks the user as registered, so a later loginTrack for the same id takes the
        // returning-user branch and logs no second registration.
        SpUtils.putSpValue(activity, "firestLoginGame_$userId", "0")
        /*af追踪注册成功事件，为后续事件添加注册标识 */
        val paramNumber = HashMap<String, Any>()
        AppsFlyerLib.getInstance().logEvent(activity, AFConstants.AF_REGISTRATION_SUCCESS, paramNumber)
        /*fb追踪注册成功事件，为后续事件添加注册标识 */
        val logger = AppEventsLogger.newLogger(activity)
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)

        /*fb追踪账号注册登录成功*/
        logger.logEvent("fb_mobile_complete_login")
    }

    /**
     * 打点
     */
    fun track(event: String) {
        LogUtil.d("track 打点")

        LogUtil.d("event:$event")
        // gg打点
        val params_event : Bundle = Bundle()
        // For event "hide" this sends gg_hide to Firebase, fb_hide to Facebook and plain hide to
        // AppsFlyer, each with no parameters.
        mFirebaseAnalytics.logEvent("gg_" + event, params_event)

        // fb打点
        AppEventsLogger.newLogger(activity).logEvent("fb_" + event)

        // af打点
        val paramValues = HashMap<String, Any>()
        AppsFlyerLib.getInstance().logEvent(activity, event, paramValues)
    }

    /**
     * 打点, with the event's value
     */
    fun track(event: String, value: String) {
        LogUtil.d("event:$event,value:$value")
        // gg打点
        val params_event : Bundle = Bundle()
        params_event.putString("value", value)
        // One bundle holding the value is shared by the Firebase and Facebook calls; AppsFlyer
        // gets the same value in a map.
        mFirebaseAnalytics.logEvent("gg_" + event, params_event)

        // fb打点
        AppEventsLogger.newLogger(activity).logEvent("fb_" + event, params_event)

        // af打点
        val paramValues = HashMap<String, Any>()
        paramValues["value"] = value
        AppsFlyerLib.getInstance().logEvent(activity, event, paramValues)
    }

    /**
     * 打点
     */
    fun track(serverId: String, roleId: String, sdkUid: String, level: String, event: String) {
        LogUtil.d("track 打点")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid,level:$level,event:$event")

        val paramValues_gg = Bundle()
        paramValues_gg.putString("serverid", serverId)
        paramValues_gg.putString("roleid", roleId)
        paramValues_gg.putString("sdkuid", sdkUid)
        paramValues_gg.putString("level", level)

        // Unlike the other overloads, Firebase gets the event name without the gg_ prefix while
        // Facebook still gets fb_; all three backends get the same four role fields.
        mFirebaseAnalytics.logEvent(event, paramValues_gg)

        // fb打点
        val paramValues_fb = Bundle()
        paramValues_fb.putString("serverid", serverId)
        paramValues_fb.putString("roleid", roleId)
        paramValues_fb.putString("sdkuid", sdkUid)
        paramValues_fb.putString("level", level)
        val logger_fb = AppEventsLogger.newLogger(activity)
        logger_fb.logEvent("fb_" + event, paramValues_fb)

        // af打点
        val paramValues = HashMap<String, Any>()
        paramValues["serverid"] = serverId
        paramValues["roleid"] = roleId
        paramValues["sdkuid"] = sdkUid
        paramValues["level"] = level
        AppsFlyerLib.getInstance().logEvent(activity, event, paramValues)
    }
}
