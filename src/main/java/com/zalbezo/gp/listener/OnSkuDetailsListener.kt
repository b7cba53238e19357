/*
 * Callback that hands back a price string when its lookup succeeds.
 */
package com.zalbezo.gp.listener

interface OnSkuDetailsListener {
    fun onSuccess(price: String)
}
