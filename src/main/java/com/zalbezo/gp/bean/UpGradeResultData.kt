package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * 升级信息请求结果对象
 */
data class UpGradeResultData(
    @Json(name = "Status")
    val status: String? = "",

    @Json(name = "Code")
    val code: String? = "",

    @Json(name = "switch")
    val switch: String? = "",

    @Json(name = "urlBuildid")
    val urlBuildid: String? = "",

    @Json(name = "isUpdate")
    val isUpdate: String? = "",

    @Json(name = "isShowFloat")
    val isShowFloat: String? = "",

    @Json(name = "isLoginBtn")
    val isLoginBtn: String? = "",

    @Json(name = "uprDesc")
    val uprDesc: String? = "",

    @Json(name = "isShowContact")
    val isShowContact: String? = "",

    @Json(name = "isShowBindEyou")
    val isShowBindEyou: String? = "",

    @Json(name = "isShowBBS")
    val isShowBBS: String? = "",

    @Json(name = "isShowAddAccount")
    val isShowAddAccount: String? = "",

    @Json(name = "infoflag")
    val infoflag: String? = "",

    @Json(name = "googleloginflag")
    val googleloginflag: String? = "",

    @Json(name = "isShowCafe")
    val isShowCafe: String? = "",

    @Json(name = "isShowNavBBS")
    val isShowNavBBS: String? = "",

    @Json(name = "countdown")
    val isCountDown: String? = "",

    @Json(name = "is_show_info")
    val isShowInfo: String? = "",

    @Json(name = "is_russia_area")
    val isRussiaArea: String? = "",
)
