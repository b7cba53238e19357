package com.ironsource.adqualitysdk.sdk.text;

/**
 * Scratch state shared by the hidden-string decoders. The cipher's rounds are not written: the
 * hidden strings are not decoded here.
 */
final class CipherState {
    static final Object LOCK = new Object();
    static int index;
    static int left;
    static int right;

    static void round(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    static int mix(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
