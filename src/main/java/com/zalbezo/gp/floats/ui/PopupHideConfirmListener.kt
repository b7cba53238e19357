/*
 * Handles the hide dialog's answer. Confirm stores isFloatRemove as "1" in preferences and then
 * removes the floating view. Cancel does nothing.
 */
package com.zalbezo.gp.floats.ui

import com.zalbezo.gp.floats.callback.OnFloatHideListener
import com.zalbezo.gp.utils.SpUtils

internal class PopupHideConfirmListener(private val floatLayout: FloatLayout) : OnFloatHideListener {
    override fun onConfirm() {
        SpUtils.putSpValue(floatLayout.context, "isFloatRemove", "1")
        floatLayout.removeView()
    }

    override fun onCancel() {
    }
}
