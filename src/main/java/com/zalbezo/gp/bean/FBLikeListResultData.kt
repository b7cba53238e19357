/*
 * Moshi model of a like-list response; its entries come under the capitalized key "Data", unlike
 * the invite response's "data".
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Share, Invite, Explain and Likelink keep capitalized property names matching their JSON keys,
 * and every String field defaults to empty.
 */
data class FBLikeListResultData(
    @Json(name = "Status")
    val status: String? = "",
    @Json(name = "Code")
    val code: String? = "",
    @Json(name = "Msg")
    val msg: String? = "",
    @Json(name = "Share")
    val Share: String? = "",
    @Json(name = "info")
    val info: String? = "",
    @Json(name = "Invite")
    val Invite: String? = "",
    @Json(name = "Explain")
    val Explain:String? = "",
    @Json(name = "Likelink")
    val Likelink:String? = "",
    @Json(name = "Data")
    val data: List<FBLikeItem> = ArrayList(),
)
