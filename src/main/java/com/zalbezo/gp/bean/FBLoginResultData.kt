/*
 * Moshi maps a JSON reply with capitalized keys such as Status, Access_token and Uid onto these
 * properties. A missing key leaves a property at its empty-string default, but an explicit null
 * gives null.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Every field is a nullable String, including flags like Is_new, so readers must compare text.
 */
data class FBLoginResultData(

    @Json(name = "Status")
    val status: String? = "",
    @Json(name = "Code")
    val code: String? = "",
    @Json(name = "Access_token")
    val access_token: String? = "",
    @Json(name = "Uid")
    val uid: String? = "",
    @Json(name = "Client_id")
    val client_id: String? = "",
    @Json(name = "Is_new")
    val is_new: String? = "",
    @Json(name = "eyou_is_bound")
    val eyou_is_bound: String? = "",
    @Json(name = "Msg")
    val msg: String? = ""
)
