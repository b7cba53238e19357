/*
 * Receives game request outcomes: the request id and recipients, a cancel, or an error text.
 */
package com.zalbezo.gp.facebook

interface OnFacebookInviteListener {
    fun onSuccess(requestId: String?, requestRecipients: List<String>)
    fun onCancel()
    fun onError(error: String)
}
