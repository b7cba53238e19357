/*
 * Maps a response's capitalized Status and Code keys plus a lowercase message key; visible only
 * within its module.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

internal data class ForgetPwdResultData(
    @Json(name = "Status")
    val status: String? = "",
    @Json(name = "Code")
    val code: String? = "",
    @Json(name = "message")
    val message: String? = ""
)
