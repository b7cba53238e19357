/*
 * Runs the dialog controller's getLoginForFB, passing the login dialog as callback, when the bound
 * view is clicked, unless the last handled click was less than miniMs earlier.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

/**
 * Fb登录Click监听器
 */
class FbLoginClickListener(
    private val view: View,
    private val miniMs: Long,
    private val dialog: LoginDialog
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        //防止快速重复点击，Checkable控件不限制
        if (currentTimeMillis - view.getLastClickTime() > miniMs || view is Checkable) {
            // Stamped only when a click is handled, so dropped clicks do not push the wait further
            // out.
            view.setLastClickTime(currentTimeMillis)
            dialog.mController.getLoginForFB(dialog.mActivity, dialog)
        }
    }

}
