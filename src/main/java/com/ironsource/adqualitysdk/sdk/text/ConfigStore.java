package com.ironsource.adqualitysdk.sdk.text;

import java.util.HashMap;
import java.util.Map;

/** Keeps each network's state, and reads values of the networks' SDK configuration classes. */
final class ConfigStore {
    private final Map<String, AdNetworkState.Status> statuses = new HashMap<>();

    /** The value of the named static field of an SDK's configuration class, or null. */
    String lookup(Class<?> configClass, String name) {
        try {
            Object value = configClass.getField(name).get(null);
            return value != null ? value.toString() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    synchronized void register(String network) {
        statuses.put(network, AdNetworkState.Status.REGISTERED);
    }

    synchronized void setStatus(String network, AdNetworkState.Status status) {
        statuses.put(network, status);
    }

    synchronized String getDetails(String network) {
        return network + ": " + statuses.get(network);
    }
}
