package com.ironsource.adqualitysdk.sdk.text;

/** Scratch state shared by the hidden-string decoders: the lock, the key and the index. */
final class StringKeyTable {
    static final Object lock = new Object();
    static int key;
    static int index;
}
