/*
 * Callbacks reporting whether the login tracking upload succeeded or failed with an error.
 */
package com.zalbezo.gp.login.login.callback

interface OnRequestUserLoginTrackListener {

    /**
     * 上传登录打点成功
     *
     */
    fun onRequestUserLoginTrackSuccess()

    /**
     * 上传登录打点失败
     */
    fun onRequestUserLoginTrackError(error: String)
}
