/*
 * Settings step of start-up. If SettingsHolder says a request is due for this app key, the manager
 * takes the settings and marks the SDK ready. Otherwise a settings JSON holding just the app key
 * is cached here. Either way the networks are started after the holder's retry delay, and the
 * given callback (ApplySettingsTask from init) runs first.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.content.Context;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class RequestSettingsTask extends Task {
	final AdNetworkManager owner;
	private String appKey;
	final Context context;
	private String userId;
	private List networks;
	final Map networkMap;
	final Runnable callback;

	RequestSettingsTask(AdNetworkManager owner, String appKey, Context context,
			String userId, List networks, Map networkMap, Runnable callback) {
		super();
		this.owner = owner;
		this.appKey = appKey;
		this.context = context;
		this.userId = userId;
		this.networks = networks;
		this.networkMap = networkMap;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// The comparison is against the manager's default key, which requestSettings sets to this
		// app key.
		if (SettingsHolder.getInstance().shouldRequest(appKey, AdNetworkManager.getDefaultKey(owner))) {
			AdNetworkManager.requestSettings(owner, context, userId, appKey, networks, new Task() {
				@Override
				public final void run() {
					// requestSettings sets sdkReady before it posts this task, so on this branch
					// the delayed start always follows.
					if (AdNetworkManager.isSdkReady(owner)) {
						TaskRunner.postDelayed(new Task() {
							@Override
							public final void run() {
								AdNetworkManager.initNetworks(owner, context, networkMap, callback);
							}
						}, SettingsHolder.getInstance().getRetryDelay());
					}
				}
			});
		} else {
			JSONObject settings = IronSourceNetworkBridge.jsonObjectInit();

			AdNetworkManager.fillSettings(owner, appKey, settings);
			AdNetworkManager.getCachedConfigs(owner).put(appKey, settings);
			TaskRunner.postDelayed(new Task() {
				@Override
				public final void run() {
					AdNetworkManager.initNetworks(owner, context, networkMap, callback);
				}
			}, SettingsHolder.getInstance().getRetryDelay());
		}
	}
}
