/*
 * Moshi model for a password-update reply, using the same key casing: "Status", "Code" and a
 * lowercase "info".
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class UpdatePwdResultData(
    @Json(name = "Status")
     val status: String? = "",
    @Json(name = "Code")
     val code: String? = "",
    @Json(name = "info")
     val info: String? = "",
)
