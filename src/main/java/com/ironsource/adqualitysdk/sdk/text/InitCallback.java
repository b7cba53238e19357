package com.ironsource.adqualitysdk.sdk.text;

/** Called when the SDK's settings change. */
interface InitCallback {
    void run();
}
