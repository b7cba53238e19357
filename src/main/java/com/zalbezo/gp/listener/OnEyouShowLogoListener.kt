/*
 * Callback with one argument-free success notification for showing a logo.
 */
package com.zalbezo.gp.listener

interface OnEyouShowLogoListener {
    fun onSuccess()
}
