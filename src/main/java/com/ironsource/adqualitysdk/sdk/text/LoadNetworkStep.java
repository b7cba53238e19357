/*
 * Runs on the executor that LoadNetworkTask hands it to, and passes that task's fields to
 * AdNetworkManager.loadNetwork.
 */
package com.ironsource.adqualitysdk.sdk.text;

final class LoadNetworkStep extends Task {
	private LoadNetworkTask owner;

	LoadNetworkStep(LoadNetworkTask owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
		AdNetworkManager.loadNetwork(owner.owner, owner.key, owner.networkConfig, owner.context, owner.callback);
	}
}
