package com.ironsource.adqualitysdk.sdk.text;

final class AdNetworkManager$13$4 extends Task2 {
	private AdNetworkManager$13 owner;

	AdNetworkManager$13$4(AdNetworkManager$13 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
		AdNetworkManager.loadNetwork(owner.owner, owner.key, owner.networkConfig, owner.context, owner.callback);
	}
}
