package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Reply of the phone-binding check: code "100" (status "1") unbound, "109" bound.
 */
data class CheckPhoneResultData(
    @Json(name = "status") val status: String? = "",
    @Json(name = "code") val code: String? = "",
    @Json(name = "info") val info: String? = "",
)
