package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * 邮箱修改密码请求结果对象
 */
data class UpdatePwdByEmailResultData(
    @Json(name = "status")
    val status: String? = "",

    @Json(name = "code")
    val code: String? = "",

    @Json(name = "info")
    val info: String? = ""
)
