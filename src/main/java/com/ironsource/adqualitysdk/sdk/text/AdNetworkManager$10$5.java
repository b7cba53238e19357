package com.ironsource.adqualitysdk.sdk.text;

/** Runs the step that AdNetworkManager$10 was given, on the main thread. */
final class AdNetworkManager$10$5 extends Task2 {
    private final AdNetworkManager$10 owner;

    AdNetworkManager$10$5(AdNetworkManager$10 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.runnable.run();
    }
}
