/*
 * Handles clicks on a popup item and ignores rapid repeats. A click is accepted only if more than
 * time ms have passed since the target's last accepted click, or if the target is Checkable. An
 * accepted click records the current time, closes the floating popup and opens FloatFBDialog.
 */
package com.zalbezo.gp.floats.ui

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

internal class PopupFbClickListener(private val target: View, private val time: Long, private val floatLayout: FloatLayout) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - target.getLastClickTime()
        if (interval > time || target is Checkable) {
            target.setLastClickTime(currentTimeMillis)
            // The target must be a LinearLayout, or this cast throws.
            val linearLayout = target as LinearLayout
            floatLayout.dismissPopupWindow()
            FloatFBDialog(floatLayout.activity)
        }
    }
}
