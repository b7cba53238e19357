/*
 * Wraps a login reply's lowercase status fields and a LoginResultItem under data, which has no
 * default.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class LoginResultData(
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "data")
    val data: LoginResultItem,
)
