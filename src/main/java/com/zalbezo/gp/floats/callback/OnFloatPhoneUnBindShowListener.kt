/*
 * Confirm and cancel callbacks, shaped like OnFloatHideListener but a separate type.
 */
package com.zalbezo.gp.floats.callback

interface OnFloatPhoneUnBindShowListener {
    fun onConfirm()
    fun onCancel()
}
