/*
 * Handles the guest-login button, ignoring a repeated click. It records a "tourLoginClick" event
 * with LaunchMonitor and AdjustMonitor. Then it asks the controller to log in as a tourist, with
 * the login dialog receiving the result.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.adjust.AdjustMonitor
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

internal class DefaultTouristLoginClickListener(private val singleClickView: View, private val time:Long, private val dialog: DefaultLoginDialog):View.OnClickListener{
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Both trackers run only for a click that gets through this check, so a burst of taps
        // counts once.
        if (currentTime - singleClickView.getLastClickTime() > time || singleClickView is Checkable) {
            singleClickView.setLastClickTime(currentTime)
            singleClickView as TextView
            //af
            LaunchMonitor.getInstance(dialog.mActivity).track("tourLoginClick")
            //adjust
            AdjustMonitor.getInstance(dialog.mActivity).track("tourLoginClick", dialog.mActivity.getString(R.string.adjust_tourloginclick))
            //登录游客
            dialog.mController.getLoginForTourist(dialog.mActivity, dialog)
        }
    }
}
