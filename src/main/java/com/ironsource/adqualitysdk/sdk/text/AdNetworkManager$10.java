package com.ironsource.adqualitysdk.sdk.text;

import android.content.Context;

final class AdNetworkManager$10 extends Task2 {
	private AdNetworkManager owner;
	final Runnable runnable;
	private Context context;

	AdNetworkManager$10(AdNetworkManager owner, Runnable nw, Context ctx) {
		super();
		this.owner = owner;
		this.runnable = nw;
		this.context = ctx;
	}

	@Override
	public final void run() {
		TaskRunner.post(new AdNetworkManager$10$5(this));
		AdNetworkManager.setupContext(owner, context);
	}
}
