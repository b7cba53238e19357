/*
 * Moshi model for a phone password-update reply; the "Status" and "Code" keys are capitalized, but
 * "info" is not.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class UpdatePwdByPhoneResultData(
    @Json(name = "Status")
     val status: String? = "",
    @Json(name = "Code")
     val code: String? = "",
    @Json(name = "info")
     val info: String? = "",
)
