/*
 * Wraps status, code and message strings around a nested CodeItem payload.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class CodeData(
    @Json(name = "status") val status: String? = "",
    @Json(name = "code") val code: String? = "",
    @Json(name = "message") val message: String? = "",
    @Json(name = "data") val data: CodeItem
)
