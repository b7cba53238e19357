/*
 * Holds a service response as Moshi maps it from JSON: status, code and message, plus a series of
 * flags and switches, each a nullable string that defaults to empty.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class GetServiceResultData(
    @Json(name = "Status") val status: String? = "",
    @Json(name = "Code") val code: String? = "",
    @Json(name = "Msg") val msg: String? = "",
    @Json(name = "info") val info: String? = "",
    @Json(name = "Share") val share: String? = "",
    @Json(name = "Invite") val invite: String? = "",
    @Json(name = "Like") val like: String? = "",
    @Json(name = "fbflag") val fb_flag: String? = "",
    @Json(name = "rateflag") val rate_flag: String? = "",
    @Json(name = "paymentflag") val payment_flag: String? = "",
    @Json(name = "livestate") val livestate: String? = "",
    @Json(name = "weixinpay") val weixinpay: String? = "",
    @Json(name = "act_free_buy") val act_free_buy: String? = "",
    @Json(name = "af_report_topup") val af_report_topup: String? = "",
    @Json(name = "show_bbs") val show_bbs: String? = "",
    @Json(name = "fb_group_flag") val fb_group_flag: String? = "",
    @Json(name = "recall_flag") val recall_flag: String? = "",


    @Json(name = "question_flag") val question_flag: String? = "",
    @Json(name = "show_ques") val isShowQues: String? = "",
    @Json(name = "isshowtv") val isShowTv: String? = "",
    @Json(name = "show_invite") val isShowInvite: String? = "",
    @Json(name = "del_account_flag") val isDeleteAccount: String? = "",
    @Json(name = "offline_flag") val isOfflineActivity: String? = "",
    @Json(name = "info_commit") val INFO_COMMIT: String? = "",
    @Json(name = "is_formal") val IS_FORMAL: String? = "",
    @Json(name = "infoflag") val INFO_FLAG: String? = ""
)
