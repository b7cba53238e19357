/*
 * Holds one selectable entry as parallel strings, one per prefixed key, plus codeKey, all mapped
 * from JSON by Moshi.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * Every field is nullable, so readers must handle null as well as the empty-string default.
 */
data class CountrySelectItem(
    @Json(name = "enKey") val enKey: String? = "",
    @Json(name = "zhKey") val zhKey: String? = "",
    @Json(name = "thKey") val thKey: String? = "",
    @Json(name = "ruKey") val ruKey: String? = "",
    @Json(name = "ptKey") val ptKey: String? = "",
    @Json(name = "idKey") val idKey: String? = "",
    @Json(name = "esKey") val esKey: String? = "",
    @Json(name = "arKey") val arKey: String? = "",
    @Json(name = "shKey") val shKey: String? = "",
    @Json(name = "codeKey") val codeKey: String? = ""
)
