/*
 * Starts Google login through the login dialog's controller, which gets the dialog as its callback
 * target, but ignores a click that repeats too soon.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

internal class DefaultGoogleLoginClickListener(private val singleClickView: View, private val time:Long, private val dialog: DefaultLoginDialog):View.OnClickListener{
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        //防谷歌登录时间间隔连续快速点击
        if (currentTime - singleClickView.getLastClickTime() > time || singleClickView is Checkable) {
            singleClickView.setLastClickTime(currentTime)
            singleClickView as TextView
            dialog.mController.getLoginForGoogle(dialog.mActivity, dialog)
        }
    }
}
