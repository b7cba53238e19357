package com.ironsource.adqualitysdk.sdk.text;

/** Scratch state shared by the hidden-string decoders: a lock and the decoder's counters. */
final class CipherContext {
    static final Object LOCK = new Object();
    static int multiplier;
    static int index;
}
