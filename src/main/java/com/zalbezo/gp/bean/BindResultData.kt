package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Reply of binding an account of another kind to this one.
 */
data class BindResultData(
    @Json(name = "status") val status: String? = "",
    @Json(name = "code") val code: String? = "",
    @Json(name = "message") val message: String? = "",
)
