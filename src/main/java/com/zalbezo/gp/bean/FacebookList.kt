/*
 * One list entry, with an optional string id and a required nested AppItem.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class FacebookList(


    @Json(name = "id")
    val id: String? = "",

    @Json(name = "app")
    val app: AppItem

)
