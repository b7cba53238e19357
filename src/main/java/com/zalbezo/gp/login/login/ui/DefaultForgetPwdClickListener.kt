package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zalbezo.gp.login.forgetpwd.ui.ForgetPwdDialog
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

/**
 * Debounced click handler. It hides the login dialog and opens the forgot-password dialog, which
 * can show the login dialog again through DefaultForgetPwdResultListener.
 */
internal class DefaultForgetPwdClickListener(private val singleClickView: View, private val time:Long, private val dialog: DefaultLoginDialog):View.OnClickListener{
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A click counts only if more than time ms have passed since the last accepted one.
        // Checkable views skip the check and accept every click.
        if (currentTime - singleClickView.getLastClickTime() > time || singleClickView is Checkable) {
            singleClickView.setLastClickTime(currentTime)
            // This cast throws ClassCastException unless the view is a TextView.
            singleClickView as TextView
            dialog.mDialog.dismiss()
            ForgetPwdDialog(dialog.mActivity, DefaultForgetPwdResultListener(dialog))
        }
    }
}
