/*
 * Holds the "is_test" flag as a nullable string rather than a boolean, defaulting to empty.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class UserTestResultItem(
    @Json(name = "is_test")
    val isTest: String? = "",
)
