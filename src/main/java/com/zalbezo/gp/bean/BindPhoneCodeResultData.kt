package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Reply of binding a phone: status "1" bound, else info says why.
 */
data class BindPhoneCodeResultData(
    @Json(name = "status") val status: String? = "",
    @Json(name = "info") val info: String? = "",
)
