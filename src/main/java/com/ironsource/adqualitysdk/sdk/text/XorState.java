package com.ironsource.adqualitysdk.sdk.text;

/** Scratch state shared by the hidden-string decoders: a lock and the decoder's counters. */
final class XorState {
    static final Object lock = new Object();
    static int index;
}
