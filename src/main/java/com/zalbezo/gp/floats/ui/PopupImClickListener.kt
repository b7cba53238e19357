/*
 * Handles clicks on the popup's IM item and ignores rapid repeats. A click is accepted only after
 * more than time ms since the last accepted one, or always if the target is Checkable. An accepted
 * click closes the popup and requests a customer token with the layout's mSdkUid.
 */
package com.zalbezo.gp.floats.ui

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.zalbezo.gp.im.EyouIM
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

internal class PopupImClickListener(private val target: View, private val time: Long, private val floatLayout: FloatLayout) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - target.getLastClickTime()
        if (interval > time || target is Checkable) {
            target.setLastClickTime(currentTimeMillis)
            val linearLayout = target as LinearLayout
            floatLayout.dismissPopupWindow()
            EyouIM.getInstance(floatLayout.activity).getCustomerToken("0", "0", floatLayout.mSdkUid)
        }
    }
}
