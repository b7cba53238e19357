/*
 * Runs the controller's getLoginForGoogle, with the login dialog as callback, when clicked outside
 * the miniMs window.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

/**
 * Google登录Click监听器
 */
class GoogleLoginClickListener(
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
            dialog.mController.getLoginForGoogle(dialog.mActivity, dialog)
        }
    }

}
