/*
 * Callback pair signalling that a Google Play flow completed or failed with an error message.
 */
package com.zalbezo.gp.google

/**
 * @desc : 谷歌平台进阶
 */

interface OnGooglePlayFlowListener {

    fun onCompleteListener()

    fun onErrorListener(error: String)
}
