/*
 * Callback that DeleteAccountNextDialog calls when its cancel button closes it.
 */
package com.zalbezo.gp.deleteaccount.callback

interface OnDeleteAccountConfirmListener  {

    fun onNotifyDialogShow()
}
