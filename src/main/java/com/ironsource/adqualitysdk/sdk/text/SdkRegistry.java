/*
 * A process-wide singleton created when the class loads; its one ConfigStore is the one every
 * AdNetworkManager gets from getConfigStore.
 */
package com.ironsource.adqualitysdk.sdk.text;

/** The SDK's shared objects. */
final class SdkRegistry {
    private static final SdkRegistry INSTANCE = new SdkRegistry();
    private final ConfigStore configStore = new ConfigStore();

    static SdkRegistry getInstance() {
        return INSTANCE;
    }

    ConfigStore getConfigStore() {
        return configStore;
    }
}
