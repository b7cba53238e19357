/*
 * Receives link share outcomes from shareFacebook. Success carries no data.
 */
package com.zalbezo.gp.facebook

interface OnFacebookShareListener {
    fun onSuccess()
    fun onCancel()
    fun onError(error: String)
}
