/*
 * Runs the controller's bind-phone check with the dialog's server, role, user and password-status
 * values, ignoring repeat taps that come within the given time.
 */
package com.zalbezo.gp.floats.ui

import android.view.View
import android.widget.Checkable

import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

class BindPhoneClickListener(private val targetView: View, private val time: Long, private val dialog: FloatUserDialog): View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        // Example: with time 1000, a tap 600 ms after the last accepted one is dropped, but
        // Checkable views are never throttled.
        if (currentClickTime - targetView.getLastClickTime() > time || targetView is Checkable) {
            targetView.setLastClickTime(currentClickTime)
            dialog.mController.checkBindPhone(dialog.mActivity,dialog.mServerId,dialog.mRoleId,dialog.mSdkUid,dialog.mUpdatePwdStatus,dialog)
        }
    }
}
