/*
 * Moshi maps a JSON reply holding a status, code and message, plus share details such as title,
 * picture, logo and link, onto these properties. Each one is a nullable String that defaults to
 * empty.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * The isend flag is held as text, not as a boolean.
 */
data class FBShareResultData(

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
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "atitle")
    val atitle: String? = "",
    @Json(name = "shareExplain")
    val shareExplain: String? = "",
    @Json(name = "comtent")
    val comtent: String? = "",
    @Json(name = "sharepic")
    val sharepic: String? = "",
    @Json(name = "sharelogo")
    val sharelogo: String? = "",
    @Json(name = "isend")
    val isend: String? = "",
    @Json(name = "sharelink")
    val sharelink: String? = ""
)
