package com.ironsource.adqualitysdk.sdk.text;

/** Scratch state shared by the hidden-string decoders: a lock and the decoder's counters. */
final class GridCipherState {
    static final Object lock = new Object();
    static int index;
    static int first;
    static int second;
    static int row1;
    static int col1;
    static int row2;
    static int col2;
}
