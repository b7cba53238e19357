package com.ironsource.adqualitysdk.sdk.text;

/** Scratch state shared by the hidden-string decoders: decodeTable is the lock. */
final class StringKeyTable {
    static final Object decodeTable = new Object();
    static int key;
    static int index;
}
