package com.ironsource.adqualitysdk.sdk.text;

import java.util.ArrayList;
import java.util.List;

/** Holds the SDK's settings and who waits for them to change. */
final class SettingsHolder {
    private static final SettingsHolder INSTANCE = new SettingsHolder();
    private final List<InitCallback> callbacks = new ArrayList<>();
    private ConfigItem config = new ConfigItem();
    private long retryDelay;

    static SettingsHolder getInstance() {
        return INSTANCE;
    }

    /** The settings are asked for again when the app key is not the one they were last fetched for. */
    boolean shouldRequest(String appKey, String lastKey) {
        return !appKey.equals(lastKey);
    }

    long getRetryDelay() {
        return retryDelay;
    }

    ConfigItem getConfig() {
        return config;
    }

    void registerCallback(InitCallback callback) {
        callbacks.add(callback);
    }
}
