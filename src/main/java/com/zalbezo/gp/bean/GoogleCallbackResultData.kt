package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 *google回调结果数据
 */




data class GoogleCallbackResultData(
    @Json(name = "status") val status: String? = "",
    @Json(name = "code") val code: String? = "",
    @Json(name = "message") val message: String? = ""
)
