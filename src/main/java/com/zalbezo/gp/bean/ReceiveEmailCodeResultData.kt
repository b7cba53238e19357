package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Reply of sending an email code.
 */
data class ReceiveEmailCodeResultData(
    @Json(name = "status") val status: String? = "",
    @Json(name = "code") val code: String? = "",
    @Json(name = "message") val message: String? = "",
)
