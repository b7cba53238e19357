/*
 * These are the callbacks IMController uses to report how a customer token request ended.
 */
package com.zalbezo.gp.im.callback

interface OnRequestCustomerTokenListener {
    fun onGetTokenSuccess(token:String)
    fun onGetTokenError()
}
