package com.ironsource.adqualitysdk.sdk.text;

/** A wrapped SDK object that can hand back the object it stands for. */
interface Snapshottable {
    Object snapshot();
}
