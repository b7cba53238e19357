/*
 * Holds before and after cursor strings, each nullable with an empty default.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class CursorsItem(
    @Json(name = "before") val before: String? = "",
    @Json(name = "after") val after: String? = ""
)
