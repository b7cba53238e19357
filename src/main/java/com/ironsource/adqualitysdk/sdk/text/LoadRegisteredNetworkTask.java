/*
 * Looks up the registered network by its original name and loads it under the lower-case key.
 */
package com.ironsource.adqualitysdk.sdk.text;

/** Loads a registered network through its adapter, under its lower-case key. */
final class LoadRegisteredNetworkTask extends Task {
    private final RegisterNetworkTask owner;
    private final String key;

    LoadRegisteredNetworkTask(RegisterNetworkTask owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        BaseCampaignData network = owner.owner.networks.get(owner.networkName);
        // A name missing from the manager's networks is skipped quietly: nothing is loaded or
        // reported.
        if (network != null) {
            // run is called directly, so the load still goes through LoadNetworkTask's own execute
            // step.
            new LoadNetworkTask(owner.owner, key, network, owner.context, owner.callback).run();
        }
    }
}
