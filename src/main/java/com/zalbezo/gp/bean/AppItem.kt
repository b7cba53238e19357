package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * The Facebook app that a business id belongs to.
 */
data class AppItem(
    @Json(name = "id") val id: String? = "",
)
