/*
 * Sends the username and password typed into the login dialog to the controller's getLoginForEyou.
 * A click that comes within miniMs of the last handled one is ignored.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

/**
 * 登录Click监听器
 */
class LoginClickListener(
    private val view: View,
    private val miniMs: Long,
    private val dialog: LoginDialog
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        //防止快速重复点击，Checkable控件不限制
        if (currentTimeMillis - view.getLastClickTime() > miniMs || view is Checkable) {
            view.setLastClickTime(currentTimeMillis)
            // Both fields are read when the click happens, so the current text is sent. Empty
            // fields go through as empty strings, since nothing here checks them.
            val userName = dialog.mUsernameEt.text.toString()
            val pwd = dialog.mPwdEt.text.toString()
            dialog.mController.getLoginForEyou(dialog.mActivity, userName, pwd, dialog)
        }
    }

}
