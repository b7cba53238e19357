package com.zalbezo.gp.login.register.callback

/**
 * Callbacks for a register request: loading state changes, then either an error message or the new
 * account id.
 */
interface OnRequestRegisterListener {
    /**
     * 显示加载进度
     */
    fun showLoading()

    /**
     * 关闭加载进度
     */
    fun dismissLoading()

    /**
     * 注册错误
     *
     * @param errorMessage 错误信息
     */
    fun onRegisterError(errorMessage: String)

    /**
     * 注册成功
     *
     * @param userId 账号id
     */
    fun onRegisterSuccess(userId: String)

}
