package com.zalbezo.gp.login.register.callback

/**
 * 获取注册结果监听器
 */
interface OnGetRegisterResultListener {
    /**
     * 通知对话框显示
     */
    fun onNotifyDialogShow()

    /**
     * 注册成功
     */
    fun onRegisterSuccess(userId: String)
}
