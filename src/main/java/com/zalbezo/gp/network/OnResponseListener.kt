/*
 * Request lifecycle callbacks; only onStart suspends, so it needs a coroutine caller.
 */
package com.zalbezo.gp.network

interface OnResponseListener {
    suspend fun onStart()
    fun onError()
    fun onResult()
}
