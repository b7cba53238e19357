/*
 * Holds an account-bind response; its keys are lowercase, unlike the other Eyou results.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class EyouAccountBindResultData(
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "message")
    val message: String? = "",
)
