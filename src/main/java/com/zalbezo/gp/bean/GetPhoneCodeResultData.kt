/*
 * Matches the email-code shape but reads capitalized Status and Code keys and stays public.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class GetPhoneCodeResultData(
    @Json(name = "Status")
    val status: String? = "",
    @Json(name = "Code")
    val code: String? = "",
    @Json(name = "token")
    val token: String? = "",
    @Json(name = "info")
    val info: String? = ""
)
