/*
 * Builds a loading dialog with the LoadingDialog style and the Gzone layout, and sets its window
 * alpha to 0.9; a null context throws at construction.
 */
package com.zalbezo.gp.widget

import android.app.Dialog
import android.content.Context
import com.zalbezo.common.R

/**
 * Gzone 等待弹框
 */
class GzoneLoadingView(context: Context?): Dialog(context!!, R.style.LoadingDialog) {

    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_gzone_loading_layout)
        setCanceledOnTouchOutside(true)
        val window = window
        val layoutParams = window!!.attributes
        layoutParams.alpha = 0.9f
        // Assigning the attributes back makes the window apply the changed alpha.
        window.attributes = layoutParams
        setCancelable(false)
    }
}
