/*
 * Callback contract for loading the like-reward tier list: loading-indicator hooks, then success
 * with the tiers or an error code and message.
 */
package com.zalbezo.gp.fbactivity.callback

import com.zalbezo.gp.bean.FBLikeItem

//活动列表Callback
interface OnRequestFBLikeListListener {
    fun showLoading()
    fun dismissLoading()
    /**
     * The list holds the like-reward tiers.
     */
    fun onGetFBLikeListSuccess(code: String, message: String, list: List<FBLikeItem>)
    fun onGetFBLikeListError(code: String, message: String)
}
