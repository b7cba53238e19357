package com.ironsource.adqualitysdk.sdk.text;

/** A network whose SDK version is not supported: its failure is reported on the main thread. */
final class UnsupportedNetworkTask extends Task {
    final AdNetworkManager owner;
    final BaseCampaignData network;

    UnsupportedNetworkTask(AdNetworkManager owner, BaseCampaignData network) {
        this.owner = owner;
        this.network = network;
    }

    @Override
    public final void run() {
        TaskRunner.post(new InitFailureTask(this));
    }
}
