/*
 * Handles clicks on the popup's hide item and ignores rapid repeats. A click is accepted only
 * after more than time ms since the last accepted one, or whenever the target is Checkable. An
 * accepted click closes the popup and opens FloatHideDialog.
 */
package com.zalbezo.gp.floats.ui

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

internal class PopupHideClickListener(private val target: View, private val time: Long, private val floatLayout: FloatLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - target.getLastClickTime()
        if (interval > time || target is Checkable) {
            target.setLastClickTime(currentTimeMillis)
            val linearLayout = target as LinearLayout
            floatLayout.dismissPopupWindow()
            // The user's answer goes to a PopupHideConfirmListener bound to the same layout.
            FloatHideDialog(floatLayout.activity, PopupHideConfirmListener(floatLayout))
        }
    }
}
