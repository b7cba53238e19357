package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Reply of the account security and player checks.
 */
data class CheckPlayerCommitResultData(
    @Json(name = "status") val status: String? = "",
    @Json(name = "code") val code: String? = "",
    @Json(name = "message") val message: String? = "",
)
