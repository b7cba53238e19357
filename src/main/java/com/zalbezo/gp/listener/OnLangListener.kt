/*
 * Callback with one argument-free success notification for language handling.
 */
package com.zalbezo.gp.listener

interface OnLangListener {
    fun onSuccess()
}
