/*
 * Second stage of start-up, run after the settings step: copies the current settings from
 * SettingsHolder into the manager, starts the networks it was given, and subscribes to settings
 * changes. On each change the settings are copied again, a line is logged, and the manager
 * schedules a retry of the networks that have no cached config yet.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

final class ApplySettingsTask extends Task {
	private static long decodeKey = 7143807921309903958L;
	final AdNetworkManager owner;
	private Context context;
	private Map networkMap;

	ApplySettingsTask(AdNetworkManager owner, Context context, Map networkMap) {
		super();
		this.owner = owner;
		this.context = context;
		this.networkMap = networkMap;
	}

	// Decodes an obfuscated string constant
	private static String decode(String encoded, int seed) {
		char[] chars = encoded != null ? encoded.toCharArray() : null;
		String result;
		synchronized (KeyedStringDecoder.lock) {
			char[] decoded = KeyedStringDecoder.prepare(decodeKey, chars, seed);
			KeyedStringDecoder.index = 4;
			while (KeyedStringDecoder.index < decoded.length) {
				KeyedStringDecoder.offset = KeyedStringDecoder.index - 4;
				decoded[KeyedStringDecoder.index] = (char) (int) (decoded[KeyedStringDecoder.index] ^ decoded[KeyedStringDecoder.index % 4] ^ KeyedStringDecoder.offset * decodeKey);
				KeyedStringDecoder.index++;
			}
			result = new String(decoded, 4, decoded.length - 4);
		}
		return result;
	}

	@Override
	public final void run() {
		// initNetworks hands owner.config to each RegisterNetworkTask it creates, so the settings
		// are set first.
		AdNetworkManager.setConfig(owner, SettingsHolder.getInstance().getConfig());
		// The done task runs before any network is started; if the SDK is ready it restarts the
		// networks with no cached config, and those it marks as started are then skipped by the
		// loop in initNetworks.
		AdNetworkManager.initNetworks(owner, context, networkMap, new Task() {
			@Override
			public final void run() {
				if (AdNetworkManager.isSdkReady(owner)) {
					AdNetworkManager.retryInit(owner);
				}
			}
		});
		SettingsHolder.getInstance().registerCallback(new InitCallback() {
			@Override
			public final void run() {
				AdNetworkManager.setConfig(owner, SettingsHolder.getInstance().getConfig());
				String tag = decode("", TextUtils.getCapsMode("", 0, 0)).intern();
				// The seed is 1 minus the sign of the CPU time: a positive time gives 0 and a zero
				// time gives 1.
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				Logger.log(tag, decode("", 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
				AdNetworkManager.finishInit(owner);
			}
		});
	}
}
