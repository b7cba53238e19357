/*
 * Holds "is_contain_illegal_character" as a nullable string rather than a boolean, defaulting to
 * empty.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class checkIllegalCharacterResultItem(
    @Json(name = "is_contain_illegal_character")
     val isContainIllegalCharacter: String? = "",
)
