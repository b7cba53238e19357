/*
 * Holds one like entry parsed by Moshi; the JSON key "comtent" is mapped onto the Kotlin property
 * content.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class FBLikeItem(
    @Json(name = "id")
    val id:String? = "",
    @Json(name = "logo")
    val logo:String? = "",
    @Json(name = "likenumber")
    val likenumber:String? = "",
    @Json(name = "complete")
    val complete:String? = "",
    @Json(name = "title")
    val title:String? = "",
    @Json(name = "comtent")
    val content:String? = "",
)
