/*
 * Replaces the login dialog with the registration dialog. The registration dialog gets a result
 * listener that wraps this same login dialog, so it can reopen it or finish login.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zalbezo.gp.login.register.ui.RegisterDialog
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

/**
 * Debounced handler that hides the login dialog and opens registration. DefaultRegisterResultListener
 * may show the login dialog again.
 */
internal class DefaultRegisterClickListener(private val singleClickView: View, private val time:Long, private val dialog: DefaultLoginDialog):View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - singleClickView.getLastClickTime() > time || singleClickView is Checkable) {
            singleClickView.setLastClickTime(currentTime)
            singleClickView as TextView
            // The dialog is dismissed and kept, so DefaultRegisterResultListener can call
            // mDialog.show() on it later.
            dialog.mDialog.dismiss()
            RegisterDialog(dialog.mActivity, DefaultRegisterResultListener(dialog))
        }
    }
}
