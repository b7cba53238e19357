/*
 * Holds one group entry whose only field is a link string.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class FBGroupDataItem(
    @Json(name = "link")
    val link: String? = "",
)
