/*
 * Callback for Google sign-in that receives the account ID and email on success, or an error
 * string.
 */
package com.zalbezo.gp.google

interface OnGoogleLoginListener {
    fun onSuccess(accId: String, email: String)

    fun onError(error: String)

    fun onCancel()

}
