package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * 第三方登录请求的返回参数
 */
data class LoginResultItem(
        @Json(name = "user_id")
        val user_id:String? = "",
        @Json(name = "is_new_user")
        val is_new_user:String? = "",
        @Json(name = "twitter_is_bound")
        val twitter_is_bound:String? = "",
        @Json(name = "line_is_bound")
        val line_is_bound:String? = "",
        @Json(name = "apple_is_bound")
        val apple_is_bound:String? = "",
        @Json(name = "eyou_is_bound")
        val eyou_is_bound:String? = "",
        @Json(name="email_is_bound")
        val email_is_bound:String? = "",
        @Json(name="phone_is_bound")
        val phone_is_bound:String? = "",
        @Json(name = "google_is_bound")
        val google_is_bound:String? = "",
        @Json(name = "facebook_is_bound")
        val facebook_is_bound:String? = ""
)
