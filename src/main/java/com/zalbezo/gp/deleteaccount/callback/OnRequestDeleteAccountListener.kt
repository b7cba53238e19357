/*
 * Callback through which DeleteAccountController reports its loading state and the result of a
 * delete request.
 */
package com.zalbezo.gp.deleteaccount.callback

interface OnRequestDeleteAccountListener {
    fun showLoading()
    fun dismissLoading()
    fun onDeleteAccountSuccess()
    fun onDeleteAccountError(error: String)
}
