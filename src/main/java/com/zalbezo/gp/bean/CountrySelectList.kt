/*
 * Groups CountrySelectItem entries under an optional title, nested inside CountrySelectResultData.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class CountrySelectList(
    @Json(name = "title") val title: String? = "",
    @Json(name = "items") val items: MutableList<CountrySelectItem> = mutableListOf()
)
