/*
 * Top level of the selection result: a mutable list of titled groups, empty by default.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class CountrySelectResultData(
    @Json(name = "list") val list: MutableList<CountrySelectList> = mutableListOf()
)
