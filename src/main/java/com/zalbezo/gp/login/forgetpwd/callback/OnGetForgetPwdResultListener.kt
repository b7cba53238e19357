/*
 * Callback with one argument-free request to show a notification dialog.
 */
package com.zalbezo.gp.login.forgetpwd.callback

interface OnGetForgetPwdResultListener {
    fun onNotifyDialogShow()
}
