/*
 * Wraps a paged JSON list. The data list defaults to empty, but a reply without paging fails to
 * parse.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

import java.util.ArrayList

data class FacebookData(
    @Json(name = "data")
    val data: List<FacebookList> = ArrayList(),
    @Json(name = "paging")
    val paging: PagingItem
)
