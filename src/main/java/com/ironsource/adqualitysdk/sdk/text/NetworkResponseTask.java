/*
 * Carries one network's load through the manager. It fetches the adapter's response, which holds
 * only the SDK version, and then has the manager cache the network's JSON, mark it LOADED and post
 * the callback.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.content.Context;

final class NetworkResponseTask extends Task {
	private AdNetworkManager owner;
	private Context context;
	private String packageName;
	private BaseCampaignData networkConfig;
	private String appKey;
	private String userId;
	private ConfigItem configItem;
	private Task callback;

	NetworkResponseTask(AdNetworkManager owner, Context context,
			String packageName, BaseCampaignData networkConfig, String appKey,
			String userId, ConfigItem configItem, Task callback) {
		super();
		this.owner = owner;
		this.context = context;
		this.packageName = packageName;
		this.networkConfig = networkConfig;
		this.appKey = appKey;
		this.userId = userId;
		this.configItem = configItem;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// The response is built from the adapter's getSdkVersion.
		NetworkResponse networkResponse = AdNetworkManager.fetchNetworkResponse(owner, context, packageName, networkConfig);

		AdNetworkManager.processNetworkResponse(owner, context, appKey, userId, configItem, networkResponse, true, networkConfig, callback);
	}
}
