package com.ironsource.adqualitysdk.sdk.text;

/** A network whose SDK version is not supported: its failure is reported on the main thread. */
final class AdNetworkManager$9 extends Task2 {
    final AdNetworkManager owner;
    final BaseCampaignData network;

    AdNetworkManager$9(AdNetworkManager owner, BaseCampaignData network) {
        this.owner = owner;
        this.network = network;
    }

    @Override
    public final void run() {
        TaskRunner.post(new AdNetworkManager$9$4(this));
    }
}
