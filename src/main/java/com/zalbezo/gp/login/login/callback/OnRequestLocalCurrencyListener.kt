/*
 * Callbacks reporting whether the local currency request succeeded or failed, with an error
 * message.
 */
package com.zalbezo.gp.login.login.callback

interface OnRequestLocalCurrencyListener {

    /**
     * 获取本地货币成功
     *
     */
    fun onGetLocalCurrencySuccess()

    /**
     * 获取本地货币失败
     */
    fun onGetLocalCurrencyError(error: String)


}
