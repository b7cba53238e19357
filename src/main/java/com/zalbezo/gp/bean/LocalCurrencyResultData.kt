/*
 * Holds a reply carrying Ip, IpGeo and ContinentId values next to status fields, all as nullable
 * text.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * The keys mix cases: message is lowercase while the rest are capitalized.
 */
data class LocalCurrencyResultData(
    @Json(name = "Status")
    val status: String? = "",
    @Json(name = "Code")
    val code: String? = "",
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "Ip")
    val ip: String? = "",
    @Json(name = "IpGeo")
    val ipGeo: String? = "",
    @Json(name = "ContinentId")
    val continentId: String? = "",
)
