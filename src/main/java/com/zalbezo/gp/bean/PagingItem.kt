/*
 * Maps a paging object whose cursors key fills a required, non-null CursorsItem.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class PagingItem(
        @Json(name = "cursors")
        val cursorsItem: CursorsItem
)
