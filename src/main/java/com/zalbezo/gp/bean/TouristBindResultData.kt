package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * 游客绑定请求结果对象
 */
data class TouristBindResultData(
    @Json(name = "Status")
    val status: String? = "",

    @Json(name = "Code")
    val code: String? = "",

    @Json(name = "info")
    val info: String? = ""
)
