/*
 * Wraps an order reply's status fields and its order item under the data key.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Unlike the text fields, data has no default.
 */
data class GoogleOrderResultData(
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "data")
    val data: GoogleOrderResultItem,
){
}
