/*
 * Last step after a settings change: through retryInit, it restarts the networks that have no
 * cached config yet.
 */
package com.ironsource.adqualitysdk.sdk.text;

final class RetryInitTask extends Task {
	private SettingsChangedTask owner;

	RetryInitTask(SettingsChangedTask owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
		AdNetworkManager.retryInit(owner.owner);
	}
}
