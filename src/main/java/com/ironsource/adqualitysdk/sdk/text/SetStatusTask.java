/*
 * Lets a status change be posted to TaskRunner and applied later; the store synchronizes each
 * write, and a later write for the same key replaces an earlier one.
 */
package com.ironsource.adqualitysdk.sdk.text;

/** Sets a network's state in the store. */
final class SetStatusTask implements Runnable {
    private final ConfigStore store;
    private final String network;
    private final AdNetworkState.Status status;

    SetStatusTask(ConfigStore store, String network, AdNetworkState.Status status) {
        this.store = store;
        this.network = network;
        this.status = status;
    }

    @Override
    public final void run() {
        store.setStatus(network, status);
    }
}
