package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Reply of the player-commit check; data holds its state.
 */
data class CheckViPlayerCommitResultData(
    @Json(name = "status") val status: String? = "",
    @Json(name = "code") val code: String? = "",
    @Json(name = "message") val message: String? = "",
    @Json(name = "data") val data: CheckViPlayerCommitResultItem,
)
