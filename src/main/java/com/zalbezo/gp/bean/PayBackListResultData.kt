/*
 * Maps a pay-back list response to nullable status, code and message strings. Its non-null list is
 * read from the data key.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class PayBackListResultData(
        @Json(name = "status")
        val status:String? = "",
        @Json(name = "code")
        val code:String? = "",
        @Json(name = "message")
        val message:String? = "",
        @Json(name = "data")
        val list: PayBackListResultList
)
