/*
 * Debounced handler for the login dialog's Facebook button: a click passes when more than time ms
 * have gone by since the view's last recorded click, or always for a Checkable view, and then
 * starts the Facebook login through the dialog's controller.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

internal class DefaultFbLoginClickListener(private val singleClickView: View, private val time:Long, private val dialog: DefaultLoginDialog):View.OnClickListener{
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // With time 1000 and a last click at 5000, a click at 5800 is ignored and one at 6100
        // passes.
        if (currentTime - singleClickView.getLastClickTime() > time || singleClickView is Checkable) {
            // Recorded before the login starts, so a second tap during the login is dropped.
            singleClickView.setLastClickTime(currentTime)
            singleClickView as TextView
            //登录FB
            dialog.mController.getLoginForFB(dialog.mActivity, dialog)
        }
    }
}
