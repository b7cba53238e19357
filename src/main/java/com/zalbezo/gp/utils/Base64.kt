package com.zalbezo.gp.utils

object Base64 {
    /** Base64 text on one line, as page URLs carry it. */
    fun encode(bytes: ByteArray): String = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
}
