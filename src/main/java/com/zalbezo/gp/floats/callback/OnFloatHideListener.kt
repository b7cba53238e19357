/*
 * Callbacks for a two-way choice, with one method for confirm and one for cancel.
 */
package com.zalbezo.gp.floats.callback

interface OnFloatHideListener {
    fun onConfirm()
    fun onCancel()
}
