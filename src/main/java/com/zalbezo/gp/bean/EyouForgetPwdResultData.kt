/*
 * Holds a forgot-password response from capitalized keys, where the "Msg" key fills msg.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class EyouForgetPwdResultData(
    @Json(name = "Status")
    val status: String? = "",
    @Json(name = "Code")
    val code: String? = "",
    @Json(name = "Msg")
    val msg: String? = ""
)
