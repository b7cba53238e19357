/*
 * Opens MorePayActivity from the float user dialog, passing the dialog's role, server and user ids
 * as extras, with the same tap throttle as the bind-phone listener.
 */
package com.zalbezo.gp.floats.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable

import com.zalbezo.gp.googlepay.ui.MorePayActivity
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

class MorePayClickListener(
    private val targetView: View,
    private val time: Long,
    private val dialog: FloatUserDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        // The timestamp is read from and stored on targetView, not on the clicked view, so the
        // throttle follows targetView whichever view fires the listener.
        if (currentClickTime - targetView.getLastClickTime() > time || targetView is Checkable) {
            targetView.setLastClickTime(currentClickTime)
            val intent = Intent(dialog.mActivity, MorePayActivity::class.java)
            intent.putExtra("roleId", dialog.mRoleId)
            intent.putExtra("serverId", dialog.mServerId)
            intent.putExtra("sdkUid", dialog.mSdkUid)
            // cText is always sent empty.
            intent.putExtra("cText", "")
            dialog.mActivity.startActivity(intent)
        }
    }
}
