/*
 * Maps a OneStore callback response to status, code and message strings, each nullable and empty
 * by default.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class OneStoreCallbackResultData(
        @Json(name = "status")
        val status:String? = "",
        @Json(name = "code")
        val code:String? = "",
        @Json(name = "message")
        val message:String? = ""
)
