/*
 * Shows the dialog's mDialog each time it is told to show.
 */
package com.zalbezo.gp.floats.ui

import com.zalbezo.gp.floats.callback.OnDialogShowListener

class UnBindConfirmListener(private val dialog: FloatUserDialog) : OnDialogShowListener {

    override fun notifyDialogShow() {
        dialog.mDialog.show()
    }
}
