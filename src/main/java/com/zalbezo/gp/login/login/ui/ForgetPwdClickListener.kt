/*
 * Hides the login dialog and opens ForgetPwdDialog on click; clicks within miniMs of the last
 * handled one are dropped. ForgetPwdResultListener gets the same LoginDialog, so that flow can
 * show it again.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import com.zalbezo.gp.login.forgetpwd.ui.ForgetPwdDialog
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

/**
 * 忘记密码Click监听器
 */
class ForgetPwdClickListener(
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
            // Only dismissed, not discarded: ForgetPwdResultListener later calls show() on this
            // same mDialog.
            dialog.mDialog.dismiss()
            ForgetPwdDialog(dialog.mActivity, ForgetPwdResultListener(dialog))
        }
    }

}
