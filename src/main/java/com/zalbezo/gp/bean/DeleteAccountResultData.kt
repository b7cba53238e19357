/*
 * Holds a delete-account response, read by Moshi from lowercase status, code and message keys.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class DeleteAccountResultData(
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "message")
    val message: String? = ""
)
