package com.zalbezo.gp.af

object AFConstants {
    // Appsflyer埋点事件
    const val AF_TRACK_SDK_INIT = "sdk_init" // af sdk初始化事件

    /**
     * Shared by every login path and also sent on registration.
     */
    const val AF_SDK_LOGIN_COMPLETED = "sdk_login_completed" // 所有登录打点公用的 af后台 重点监测

    const val AF_SDK_SHOW_COMPLETED = "sdk_show_completed" // 内购面板陈列

    const val AF_SDK_FLOAT_CLICK = "function_button" // sdk浮标按钮点击

    const val TRACK_TOURIST = "tourLoginClick" // 点击游客账号登陆按钮

    const val FAST_REGISTER = "fastClick" // 快速注册

    const val AF_REGISTRATION_SUCCESS = "Registration" // sdk快速注册成功

    const val AF_REGISTRATION_ZALBEZO_SUCCESS = "Zalbezo" //  账号注册成功
    const val AF_GOOGLE_LOGIN_SUCCESS = "google" //  google登录成功

    const val AF_FACEBOOK_LOGIN_SUCCESS = "facebook" // facebook登录成功

    const val FB_SDK_LOGIN_COMPLETED = "fb_mobile_complete_login" // 所有登录打点公用的 Facebook 后台 重点监测

    /**
     * Placeholder key text; it is not used by the code shown.
     */
    const val AF_INIT = "YOUR_APPSFLYER_DEV_KEY" // Appsflyers的 AppKey
}
