/*
 * Maps a response with lowercase status, code and message keys, each given an empty-string
 * default.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class FreePurchaseActionResultData(
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "message")
    val message: String? = ""
)
