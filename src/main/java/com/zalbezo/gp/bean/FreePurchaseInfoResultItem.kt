/*
 * Carries purchase details read from snake_case JSON keys, each kept as a nullable String.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Even the purchasable flag and the status fields are Strings, so callers compare text rather than
 * booleans or numbers.
 */
data class FreePurchaseInfoResultItem(
    @Json(name = "banner_url")
    val bannerUrl: String? = "",
    @Json(name = "is_purchasable")
    val isPurchasable: String? = "",
    @Json(name = "purchase_status")
    val purchaseStatus: String? = "",
    @Json(name = "refund_status")
    val refundStatus: String? = "",
    @Json(name = "giftpack_status")
    val giftPackStatus: String? = "",
    @Json(name = "google_order_id")
    val googleOrderId: String? = ""
)
