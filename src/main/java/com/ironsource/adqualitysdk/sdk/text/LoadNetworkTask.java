/*
 * Holds one network's load request and hands it, through LoadNetworkStep, to
 * AdNetworkManager.loadNetwork, which checks the required version before loading.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.content.Context;

/** Loads one network in the background. */
final class LoadNetworkTask extends Task {
    /**
     * LoadNetworkStep reads these fields back through its owner reference.
     */
    final AdNetworkManager owner;
    final String key;
    final BaseCampaignData networkConfig;
    final Context context;
    final Task callback;

    LoadNetworkTask(AdNetworkManager owner, String key, BaseCampaignData networkConfig, Context context, Task callback) {
        this.owner = owner;
        this.key = key;
        this.networkConfig = networkConfig;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TaskRunner.execute(new LoadNetworkStep(this));
    }
}
