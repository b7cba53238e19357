package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * The pay-back list and the time it may be used until.
 */
data class PayBackListResultList(
    @Json(name = "data") val data: MutableList<PayBackListResultItem> = ArrayList(),
    @Json(name = "limit_time") val limitTime: String? = "",
)
