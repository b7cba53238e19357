package com.zalbezo.gp.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The protocol's encoding of passwords, payloads and order fields: AES (ECB, PKCS5 padding) with the
 * key shared with the publisher's server, as Base64 text. The key is the system property
 * "eyou.aes.key" (16, 24 or 32 characters) when it is set, else the release key below.
 */
class AESEncode(key: String = System.getProperty(KEY_PROPERTY) ?: RELEASE_KEY) {
    private val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")

    fun encrypt(text: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, keySpec) }
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** "" gives "" (nothing stored yet). */
    fun decrypt(text: String): String {
        if (text.isEmpty()) return ""
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, keySpec) }
        return String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    companion object {
        const val KEY_PROPERTY = "eyou.aes.key"
        private const val RELEASE_KEY = "YOUR_AES_KEY_16B"
        private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    }
}
