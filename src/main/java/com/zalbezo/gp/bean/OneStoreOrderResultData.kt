/*
 * Maps a OneStore order response to nullable status, code and message strings plus its order data.
 * Unlike the strings, data is non-null and has no default, so it must be present in the JSON.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class OneStoreOrderResultData(
        @Json(name = "status")
        val status:String? = "",
        @Json(name = "code")
        val code:String? = "",
        @Json(name = "message")
        val message:String? = "",
        @Json(name = "data")
        val data:OneStoreOrderResultItem
)
