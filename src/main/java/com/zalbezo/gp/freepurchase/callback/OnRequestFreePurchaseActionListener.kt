/*
 * Callbacks for a free-purchase action request: show and hide loading, an error with code and
 * caption, or a success prompt.
 */
package com.zalbezo.gp.freepurchase.callback

interface OnRequestFreePurchaseActionListener {
    /**
     * 错误回调
     */
    fun onError(code: String, caption: String)

    /**
     * 展示加载界面
     */
    fun showLoading()

    /**
     * 隐藏加载界面
     */
    fun dismissLoading()

    /**
     * 请求成功回调
     */
    fun onSuccess(prompt: String)
}
