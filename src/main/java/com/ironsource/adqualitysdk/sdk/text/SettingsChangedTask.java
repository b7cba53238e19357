package com.ironsource.adqualitysdk.sdk.text;

/** Starts the networks again after the settings changed. */
final class SettingsChangedTask extends Task {
    final AdNetworkManager owner;

    SettingsChangedTask(AdNetworkManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskRunner.post(new RetryInitTask(this));
    }
}
