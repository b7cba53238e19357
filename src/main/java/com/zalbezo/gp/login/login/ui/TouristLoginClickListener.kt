/*
 * On a click outside the miniMs window, logs a "tourLoginClick" event with both LaunchMonitor and
 * AdjustMonitor, then starts tourist login through the controller.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.adjust.AdjustMonitor
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

/**
 * 游客登录Click监听器
 */
class TouristLoginClickListener(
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
            //记录点击游客登录
            LaunchMonitor.getInstance(dialog.mActivity)
                .track("tourLoginClick")
            //记录登录
            AdjustMonitor.getInstance(dialog.mActivity)
                .track("tourLoginClick", dialog.mActivity.getString(R.string.adjust_tourloginclick))
            // Both events are tracked before this call, so they are recorded whatever the login's
            // outcome.
            dialog.mController.getLoginForTourist(dialog.mActivity, dialog)
        }
    }

}
