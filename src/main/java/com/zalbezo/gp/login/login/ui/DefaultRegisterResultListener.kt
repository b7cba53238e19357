/*
 * After a registration, reports the new user id to the login listener, opens the countdown dialog
 * and records the registration with EyouPayBack. onNotifyDialogShow reshows the login dialog.
 */
package com.zalbezo.gp.login.login.ui

import com.zalbezo.gp.login.register.callback.OnGetRegisterResultListener
import com.zalbezo.gp.payback.EyouPayBack

class DefaultRegisterResultListener(private val dialog: DefaultLoginDialog):OnGetRegisterResultListener {
    override fun onRegisterSuccess(userId: String) {
        //事件回调调用登录接口
        dialog.mOnLoginListener.onLoginSuccessful(userId)
        //显示倒计时弹窗
        dialog.openCountDownDialog()

        //eyou pb Registration
        EyouPayBack(dialog.mActivity, "0", "0", userId)
    }

    override fun onNotifyDialogShow() {
        //重新显示欢迎登录弹窗
        dialog.mDialog.show()
    }
}
