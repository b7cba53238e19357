/*
 * Holds one invite entry read from JSON by Moshi; every field is a nullable String that defaults
 * to empty.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class FBInviteItem(
    @Json(name = "targetlogo")
    val targetlogo: String? = "",
    @Json(name = "targetnum")
    val targetnum: String? = "",
    @Json(name = "packcomtent")
    val packcomtent: String? = "",
    @Json(name = "complete")
    val complete: String? = "",
)
