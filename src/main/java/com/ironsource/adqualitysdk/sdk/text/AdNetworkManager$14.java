package com.ironsource.adqualitysdk.sdk.text;

import android.content.Context;

final class AdNetworkManager$14 extends Task2 {
	final AdNetworkManager owner;
	final String networkName;
	final Context context;
	final ConfigItem configItem;
	final Task2 callback;

	AdNetworkManager$14(AdNetworkManager owner, String networkName,
			Context context, ConfigItem configItem, Task2 callback) {
		super();
		this.owner = owner;
		this.networkName = networkName;
		this.context = context;
		this.configItem = configItem;
		this.callback = callback;
	}

	@Override
	public final void run() {
		String lowerName = networkName.toLowerCase();

		AdNetworkManager.getConfigStore(owner).register(lowerName);
		TaskRunner.execute(new AdNetworkManager$14$5(this, lowerName));
	}
}
