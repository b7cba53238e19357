/*
 * Moshi model for a reply with status, code and message strings plus a non-null "data" item that
 * has no default.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class checkIllegalCharacterResultData(
    @Json(name = "status")
     val status: String? = "",
    @Json(name = "code")
     val code: String? = "",
    @Json(name = "message")
     val message: String? = "",
    @Json(name = "data")
     val data: checkIllegalCharacterResultItem,
)
