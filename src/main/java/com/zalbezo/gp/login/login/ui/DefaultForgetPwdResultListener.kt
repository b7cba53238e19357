/*
 * Shows the login dialog's mDialog again when the forgotten-password flow reports that it should
 * reappear.
 */
package com.zalbezo.gp.login.login.ui

import com.zalbezo.gp.login.forgetpwd.callback.OnGetForgetPwdResultListener

class DefaultForgetPwdResultListener(private val dialog: DefaultLoginDialog): OnGetForgetPwdResultListener {
    override fun onNotifyDialogShow() {
        //重新显示欢迎登录弹窗
        dialog.mDialog.show()
    }
}
