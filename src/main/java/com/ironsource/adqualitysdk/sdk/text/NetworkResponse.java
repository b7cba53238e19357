package com.ironsource.adqualitysdk.sdk.text;

/** What a network's adapter tells about its SDK when the network is loaded. */
final class NetworkResponse {
    final String sdkVersion;

    NetworkResponse(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
