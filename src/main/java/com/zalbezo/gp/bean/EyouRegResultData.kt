/*
 * Holds a registration response with the login result's capitalized keys, except that it has no
 * Sdkuid.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class EyouRegResultData(
    @Json(name = "Status")
    val status: String? = "",
    @Json(name = "Code")
    val code: String? = "",
    @Json(name = "Access_token")
    val access_token: String? = "",
    @Json(name = "Uid")
    val uid: String? = "",
    @Json(name = "Client_id")
    val client_id: String? = "",
    @Json(name = "Msg")
    val msg: String? = "",
)
