/*
 * Holds a picture reference, text content and url read from JSON, each nullable with an empty
 * default.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class FloatFBItem(

    @Json(name = "sharepic")
    val sharepic: String? = "",

    @Json(name = "content")
    val content: String? = "",

    @Json(name = "url")
    val url: String?=""
)
