package com.ironsource.adqualitysdk.sdk.text;

import android.content.Context;

/** Loads one network in the background. */
final class AdNetworkManager$13 extends Task2 {
    final AdNetworkManager owner;
    final String key;
    final BaseCampaignData networkConfig;
    final Context context;
    final Task2 callback;

    AdNetworkManager$13(AdNetworkManager owner, String key, BaseCampaignData networkConfig, Context context, Task2 callback) {
        this.owner = owner;
        this.key = key;
        this.networkConfig = networkConfig;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TaskRunner.execute(new AdNetworkManager$13$4(this));
    }
}
