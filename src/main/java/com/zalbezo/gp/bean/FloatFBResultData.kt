/*
 * Holds a Moshi-mapped response with capitalized Status, Code and Msg keys and a nested info
 * object.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class FloatFBResultData(
    @Json(name = "Status")
    val status: String? = "",
    @Json(name = "Code")
    val code: String? = "",
    @Json(name = "Msg")
    val msg: String? = "",
    @Json(name = "info")
    val info: FloatFBItem
)
