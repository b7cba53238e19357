/*
 * Carries registration results back to the login dialog. On request it shows the dialog again. On
 * success it reports the user id, opens the countdown dialog and builds an EyouPayBack for that
 * id.
 */
package com.zalbezo.gp.login.login.ui

import com.zalbezo.gp.login.register.callback.OnGetRegisterResultListener
import com.zalbezo.gp.payback.EyouPayBack

/**
 * 注册结果监听器
 */
class RegisterResultListener(private val dialog: LoginDialog) : OnGetRegisterResultListener {
    override fun onNotifyDialogShow() {
        dialog.mDialog.show()
    }

    override fun onRegisterSuccess(userId: String) {
        //回调账号id
        dialog.mOnLoginListener.onLoginSuccessful(userId)
        //打开倒计时对话框
        dialog.openCountDownDialog()
        EyouPayBack(dialog.mActivity, "0", "0", userId)
    }

}
