/*
 * Wraps lowercase status, code and message keys around a data object.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Only data lacks a default, so every instance needs a FreePurchaseInfoResultItem.
 */
data class FreePurchaseInfoResultData(
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "data")
    val data: FreePurchaseInfoResultItem,
)
