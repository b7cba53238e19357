/*
 * Turns text into a signature: the SHA-256 digest of its UTF-8 bytes, written as 64 lowercase hex
 * characters.
 */
package com.ironsource.adqualitysdk.sdk.text;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Signs a request body: the SHA-256 digest of its text, in hex. */
final class Signer {
    static String sign(String text) {
        try {
            // UTF-8 is named so the bytes hashed never depend on the platform's default charset.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero and prints a negative byte unsigned, so 0x0a gives
                // "0a" and -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected; rethrowing
            // unchecked spares callers a catch.
            throw new IllegalStateException(e);
        }
    }
}
