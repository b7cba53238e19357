/*
 * Holds the reply to a Google sign-in request, with Moshi mapping its JSON keys onto properties.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Every value, including isnew, is kept as nullable text.
 */
data class GoogleLoginResultData(
    @Json(name = "Status")
    val status: String? = "",
    @Json(name = "Code")
    val code: String? = "",
    @Json(name = "Msg")
    val msg: String? = "",
    @Json(name = "isnew")
    val is_new:String? = "",
    @Json(name = "Sdkuid")
     val uid:String? = "",
    @Json(name = "eyou_is_bound")
    val eyou_is_bound:String?="",
)
