/*
 * Handles clicks on the popup's user item and ignores rapid repeats. A click is accepted only if
 * more than time ms have passed since the last accepted one, or if the target is Checkable. An
 * accepted click records the time and closes the popup.
 */
package com.zalbezo.gp.floats.ui

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

internal class PopupUserClickListener(private val target: View, private val time: Long, private val floatLayout: FloatLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - target.getLastClickTime()
        if (interval > time || target is Checkable) {
            target.setLastClickTime(currentTimeMillis)
            val linearLayout = target as LinearLayout
            floatLayout.dismissPopupWindow()
            // Hides the account indicator, then opens the user dialog with the layout's server id,
            // role id and SDK uid.
            floatLayout.mAccountPointIv.gone()
            FloatUserDialog(floatLayout.activity, floatLayout.mServerId, floatLayout.mRoleId, floatLayout.mSdkUid)
        }
    }
}
