/*
 * Hides the login dialog and opens RegisterDialog on click, ignoring clicks within miniMs of the
 * last handled one. Its RegisterResultListener can show the login dialog again or report a new
 * account through it.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import com.zalbezo.gp.login.register.ui.RegisterDialog
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

/**
 * 注册Click监听器
 */
class RegisterClickListener(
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
            // Only hidden: RegisterResultListener later calls show() on this same mDialog.
            dialog.mDialog.dismiss()
            RegisterDialog(dialog.mActivity, RegisterResultListener(dialog))
        }
    }

}
