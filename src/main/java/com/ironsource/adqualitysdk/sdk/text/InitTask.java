/*
 * First step of start-up: it posts the step it was given (the settings request in init) to run
 * through RunInitStepTask, and stores the context on the manager.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.content.Context;

final class InitTask extends Task {
	private AdNetworkManager owner;
	final Runnable runnable;
	private Context context;

	InitTask(AdNetworkManager owner, Runnable runnable, Context context) {
		super();
		this.owner = owner;
		this.runnable = runnable;
		this.context = context;
	}

	@Override
	public final void run() {
		TaskRunner.post(new RunInitStepTask(this));
		AdNetworkManager.setupContext(owner, context);
	}
}
