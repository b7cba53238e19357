package com.ironsource.adqualitysdk.sdk.text;

/** A network's state in the SDK. */
final class AdNetworkState {
    enum Status {
        REGISTERED,
        LOADED,
        UNSUPPORTED
    }
}
