/*
 * Receives login outcomes from facebookLogin: the SDK login result, a cancel, or an error message.
 */
package com.zalbezo.gp.facebook

import com.facebook.login.LoginResult

interface OnFacebookLoginListener{
    fun onSuccess(result: LoginResult)
    fun onCancel()
    fun onError(error: String)
}
