/*
 * Handles clicks on the popup's news item and ignores rapid repeats. A click is accepted only
 * after more than time ms since the last accepted one, or whenever the target is Checkable. An
 * accepted click closes the popup and may change the floating button's image. The popup is closed
 * even when the image stays the same.
 */
package com.zalbezo.gp.floats.ui

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

internal class PopupNewsClickListener(private val target: View, private val time: Long, private val floatLayout: FloatLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - target.getLastClickTime()
        if (interval > time || target is Checkable) {
            target.setLastClickTime(currentTimeMillis)
            val linearLayout = target as LinearLayout
            floatLayout.dismissPopupWindow()
            // The image changes only when the stored isNews flag is true.
            if (SpUtils.getSpValue(floatLayout.activity, "isNews", false)) {
                // A hidden button gets the dotted image for the edge it rests at. A visible button
                // gets the standard icon.
                if (floatLayout.isHide) {
                    if (floatLayout.isRight) {
                        floatLayout.mainBtn.setBackgroundResource(R.drawable.ic_float_right_point)
                    } else
                        floatLayout.mainBtn.setBackgroundResource(R.drawable.ic_float_left_point)
                } else
                    floatLayout.mainBtn.setBackgroundResource(R.drawable.ic_eyou_float)
            }
        }
    }
}
