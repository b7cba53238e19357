/*
 * Moshi model of a Facebook user. Each @Json annotation binds one JSON key, and all five fields
 * are nullable with empty-string defaults.
 */
package com.zalbezo.gp.facebook

import com.squareup.moshi.Json

data class FBUserInfo(
        @Json(name = "id")
        val id: String? = "",
        @Json(name = "name")
        val name: String? = "",
        @Json(name = "first_name")
        val first_name: String? = "",
        @Json(name = "last_name")
        val last_name: String? = "",
        @Json(name = "email")
        val email: String? = "",
)
