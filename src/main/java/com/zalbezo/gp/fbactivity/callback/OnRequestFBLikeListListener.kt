package com.zalbezo.gp.fbactivity.callback

//活动列表Callback
interface OnRequestFBLikeListListener {
    fun showLoading()
    fun dismissLoading()
    /**
     * The list is untyped, so callers must cast its elements.
     */
    fun onGetFBLikeListSuccess(code: String, message: String, list: List<*>)
    fun onGetFBLikeListError(code: String, message: String)
}
