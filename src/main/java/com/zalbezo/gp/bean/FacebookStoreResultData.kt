/*
 * Moshi maps a reply's Status, Code and Msg keys onto nullable strings that default to empty.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class FacebookStoreResultData(

    @Json(name = "Status")
    val status: String? ="",

    @Json(name = "Code")
    val code: String?="",

    @Json(name = "Msg")
    val msg: String?=""
)
