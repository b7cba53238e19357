/*
 * Moshi model of an invite-list response: Status, Code and Msg sit beside invite counts kept as
 * Strings and a list of FBInviteItem entries.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Counts such as maxinvitenum and invitenum arrive as Strings and need parsing before arithmetic;
 * data has a non-null type defaulting to an empty list.
 */
data class FBInviteListResultData(
    @Json(name = "Status")
    val status: String? = "",
    @Json(name = "Code")
    val code: String? = "",
    @Json(name = "Msg")
    val msg: String? = "",
    @Json(name = "info")
    val info: String? = "",
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "explain")
    val explain: String? = "",
    @Json(name = "invitelang")
    val invitelang: String? = "",
    @Json(name = "maxinvitenum")
    val maxinvitenum: String? = "",
    @Json(name = "invitenum")
    val invitenum: String? = "",
    @Json(name = "data")
    val data: List<FBInviteItem> = ArrayList(),
)
