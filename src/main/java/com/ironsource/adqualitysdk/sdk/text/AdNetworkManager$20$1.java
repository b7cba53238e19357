package com.ironsource.adqualitysdk.sdk.text;

final class AdNetworkManager$20$1 extends Task2 {
	private AdNetworkManager$20 owner;

	AdNetworkManager$20$1(AdNetworkManager$20 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
		AdNetworkManager.retryInit(owner.owner);
	}
}
