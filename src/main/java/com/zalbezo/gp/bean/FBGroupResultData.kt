/*
 * Holds a group response whose "message" key fills msg; data is non-null without a default, so the
 * response must carry it.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class FBGroupResultData(
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "message")
    val msg: String? = "",
    @Json(name = "data")
    val data: FBGroupDataItem,
)
