/*
 * Holds a login response read by Moshi from capitalized keys such as "Access_token" and "Sdkuid";
 * every field is a nullable string.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class EyouLoginResultData(
    @Json(name = "Status")
    val status: String? = "",
    @Json(name = "Code")
    val code: String? = "",
    @Json(name = "Access_token")
    val access_token: String? = "",
    @Json(name = "Uid")
    val uid: String? = "",
    @Json(name = "Sdkuid")
    val sdkuid: String? = "",
    @Json(name = "Client_id")
    val client_id: String? = "",
    @Json(name = "Msg")
    val msg: String? = ""
)
