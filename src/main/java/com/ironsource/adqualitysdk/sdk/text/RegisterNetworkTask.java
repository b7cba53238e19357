/*
 * Registers a network in the config store under its lower-case name, then runs
 * LoadRegisteredNetworkTask on the executor to load it.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.content.Context;

final class RegisterNetworkTask extends Task {
	final AdNetworkManager owner;
	final String networkName;
	final Context context;
	final ConfigItem configItem;
	final Task callback;

	RegisterNetworkTask(AdNetworkManager owner, String networkName,
			Context context, ConfigItem configItem, Task callback) {
		super();
		this.owner = owner;
		this.networkName = networkName;
		this.context = context;
		this.configItem = configItem;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// The lower-case name is the key under which the store tracks the network's status, while
		// the original name is kept to find the adapter in the manager's networks.
		String lowerName = networkName.toLowerCase();

		AdNetworkManager.getConfigStore(owner).register(lowerName);
		TaskRunner.execute(new LoadRegisteredNetworkTask(this, lowerName));
	}
}
