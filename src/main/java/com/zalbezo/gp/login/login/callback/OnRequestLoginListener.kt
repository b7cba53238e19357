/*
 * Callbacks for a login request: toggling the loading indicator, and success with phone number and
 * country region, or failure with a message.
 */
package com.zalbezo.gp.login.login.callback

interface OnRequestLoginListener {
    /**
     * 显示加载框
     *
     */
    fun showLoading()

    /**
     * 关闭加载框
     */
    fun dismissLoading()

    /**
     * 登入成功
     *
     */
    fun onLoginSuccess(phoneNum: String, countryRegion: String)

    /**
     * 登入失败
     *
     */
    fun onLoginError(error: String)
}
