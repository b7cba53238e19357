package com.zalbezo.gp.fbactivity.callback

import com.zalbezo.gp.bean.FBInviteItem

//我的邀请列表Callback
interface OnRequestFBInviteListListener {
    fun showLoading()
    fun dismissLoading()
    /**
     * The paging values cursor, total and next arrive as strings; list holds the invite-reward tiers.
     */
    fun onGetFBInviteListSuccess(
        code: String,
        message: String,
        cursor: String,
        total: String,
        next: String,
        list: List<FBInviteItem>
    )

    fun onGetFBInviteListError(code: String, message: String)

    /**
     * 有数据,没有活动
     */
    fun onNoFBInviteActivity()
}
