/*
 * Holds one commit status string, read from the JSON key player_commit_status.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class CheckViPlayerCommitResultItem(
    @Json(name = "player_commit_status") val commitStatus: String? = ""
)
