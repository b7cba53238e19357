package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Reply of committing the player's info.
 */
data class RegPlayerInfoResultData(
    @Json(name = "status") val status: String? = "",
    @Json(name = "code") val code: String? = "",
    @Json(name = "message") val message: String? = "",
)
