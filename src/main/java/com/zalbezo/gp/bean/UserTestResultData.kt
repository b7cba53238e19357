/*
 * Moshi model for a reply whose nested "data" object is non-null and has no default, unlike its
 * defaulted string fields.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class UserTestResultData(
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "data")
    val data: UserTestResultItem,
)
