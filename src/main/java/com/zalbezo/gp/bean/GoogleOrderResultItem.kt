/*
 * Carries one order's identifiers, sku and amount, all as nullable text read from snake_case JSON
 * keys.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class GoogleOrderResultItem(
    @Json(name = "ey_order_id")
    val eyOrderId: String? = "",
    @Json(name = "cp_order_id")
    val cpOrderId: String? = "",
    @Json(name = "sku")
    val sku: String? = "",
    @Json(name = "amount")
    val amount: String? = "",
)
