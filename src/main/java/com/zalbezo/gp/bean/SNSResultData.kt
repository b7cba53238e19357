package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Reply of the game's SNS query.
 */
data class SNSResultData(
    @Json(name = "status") val status: String? = "",
    @Json(name = "code") val code: String? = "",
    @Json(name = "message") val message: String? = "",
)
