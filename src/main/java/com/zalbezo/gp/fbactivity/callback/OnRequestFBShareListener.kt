/*
 * Callback contract for a share request: loading hooks, success with a link and id, an error, or
 * no active share activity.
 */
package com.zalbezo.gp.fbactivity.callback

//活动分享接口
interface OnRequestFBShareListener {
    fun showLoading()
    fun dismissLoading()
    fun onGetFBShareSuccess(code: String, message: String, link: String, id: String)
    fun onGetFBShareError(code: String, message: String)

    /**
     * 有数据,没有活动
     */
    fun onNoFBShareActivity()
}
