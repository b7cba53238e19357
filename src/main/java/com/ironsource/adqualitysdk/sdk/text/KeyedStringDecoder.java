package com.ironsource.adqualitysdk.sdk.text;

/**
 * Scratch state shared by the hidden-string decoders. The key step of the cipher is not written:
 * the hidden strings are not decoded here.
 */
final class KeyedStringDecoder {
    static final Object lock = new Object();
    static int index;
    static int offset;

    static char[] prepare(long key, char[] encoded, int seed) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
