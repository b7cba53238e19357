/*
 * Carries one nullable string, the inner payload that CodeData nests under data.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class CodeItem(
    @Json(name = "data") val data: String? = ""
)
