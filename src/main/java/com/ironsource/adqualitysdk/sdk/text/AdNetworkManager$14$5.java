package com.ironsource.adqualitysdk.sdk.text;

/** Loads a registered network through its adapter, under its lower-case key. */
final class AdNetworkManager$14$5 extends Task2 {
    private final AdNetworkManager$14 owner;
    private final String key;

    AdNetworkManager$14$5(AdNetworkManager$14 owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        BaseCampaignData network = owner.owner.networks.get(owner.networkName);
        if (network != null) {
            new AdNetworkManager$13(owner.owner, key, network, owner.context, owner.callback).run();
        }
    }
}
