/*
 * Shows the login dialog's mDialog again when the forgot-password flow calls onNotifyDialogShow.
 */
package com.zalbezo.gp.login.login.ui

import com.zalbezo.gp.login.forgetpwd.callback.OnGetForgetPwdResultListener

/**
 * 忘记密码结果监听器
 */
class ForgetPwdResultListener(private val dialog: LoginDialog) : OnGetForgetPwdResultListener {
    override fun onNotifyDialogShow() {
        dialog.mDialog.show()
    }

}
