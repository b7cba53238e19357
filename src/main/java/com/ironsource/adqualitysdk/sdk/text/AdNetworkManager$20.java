package com.ironsource.adqualitysdk.sdk.text;

/** Starts the networks again after the settings changed. */
final class AdNetworkManager$20 extends Task2 {
    final AdNetworkManager owner;

    AdNetworkManager$20(AdNetworkManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskRunner.post(new AdNetworkManager$20$1(this));
    }
}
