/*
 * Reports a network whose SDK is newer than the settings allow, once per network key. It marks the
 * network UNSUPPORTED in the config store, caches its name-and-version JSON with one extra false
 * flag, and records the store's details as its init failure. It then tells the init listener and
 * the error reporter. The text for the key, the message parts and the log tag comes from the
 * private decode method, which rebuilds strings from a char table.
 */
package com.ironsource.adqualitysdk.sdk.text;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

final class InitFailureTask extends Task {
	private static char[] charTable = {};
	private UnsupportedNetworkTask owner;

	InitFailureTask(UnsupportedNetworkTask owner) {
		super();
		this.owner = owner;
	}

	// Decodes an obfuscated string constant from the character table
	private static String decode(boolean reverse, int[] params, String mask) throws UnsupportedEncodingException {
		byte[] maskBytes = mask != null ? mask.getBytes("") : null;
		String result;
		synchronized (TableStringDecoder.lock) {
			// The params give the start and length of a slice of charTable, a shift and a
			// rotation; the steps run in order: mask, rotate, reverse, then subtract the shift.
			int start = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = charTable;
			char[] chars = new char[length];
			System.arraycopy(table, start, chars, 0, length);
			if (maskBytes != null) {
				char[] unmasked = new char[length];
				TableStringDecoder.index = 0;
				char previous = '\0';
				while (TableStringDecoder.index < length) {
					if (maskBytes[TableStringDecoder.index] == 1) {
						// Each char becomes twice its value plus the mask bit minus the previous
						// output char; for example 50 with bit 1 after a previous 0 gives 101.
						unmasked[TableStringDecoder.index] = (char) ((chars[TableStringDecoder.index] << 1) + 1 - previous);
					} else {
						unmasked[TableStringDecoder.index] = (char) ((chars[TableStringDecoder.index] << 1) - previous);
					}
					previous = unmasked[TableStringDecoder.index];
					TableStringDecoder.index++;
				}
				chars = unmasked;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				// This rotates left by rotation places; for example "abcde" with rotation 2
				// becomes "cdeab".
				int remaining = length - rotation;
				System.arraycopy(copy, 0, chars, remaining, rotation);
				System.arraycopy(copy, rotation, chars, 0, remaining);
			}
			if (reverse) {
				char[] reversed = new char[length];
				TableStringDecoder.index = 0;
				while (TableStringDecoder.index < length) {
					reversed[TableStringDecoder.index] = chars[length - TableStringDecoder.index - 1];
					TableStringDecoder.index++;
				}
				chars = reversed;
			}
			if (shift > 0) {
				TableStringDecoder.index = 0;
				while (TableStringDecoder.index < length) {
					chars[TableStringDecoder.index] = (char) (chars[TableStringDecoder.index] - params[2]);
					TableStringDecoder.index++;
				}
			}
			result = new String(chars);
		}
		return result;
	}

	@Override
	public final void run() {
		try {
		// A network already in the failure map is not reported again.
		if (!AdNetworkManager.getInitFailures(owner.owner).containsKey(owner.network.getKey())) {
			TaskRunner.post(new SetStatusTask(AdNetworkManager.getConfigStore(owner.owner), owner.network.getKey(), AdNetworkState.Status.UNSUPPORTED));

			JSONObject networkObj = AdNetworkManager.buildNetworkJson(owner.owner, owner.network);

			try {
				networkObj.put(decode(false, new int[]{}, "").intern(), false);
			} catch (JSONException e) {
			}

			// Caching under the network's key also makes retryInit treat this network as done, so
			// it is not started again.
			AdNetworkManager.getCachedConfigs(owner.owner).put(owner.network.getKey(), networkObj);

			// The store's details, the network key and its status, become both the stored failure
			// and the text sent to the error reporter.
			String failureDetails = AdNetworkManager.getConfigStore(owner.owner).getDetails(owner.network.getKey());

			AdNetworkManager.getInitFailures(owner.owner).put(owner.network.getKey(), failureDetails);
			// The message joins the network name, its SDK version and the required version with
			// decoded text between them.
			owner.owner.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, new StringBuilder().append(owner.network.getName()).append(decode(false, new int[]{}, "").intern()).append(owner.network.getSdkVersion()).append(decode(true, new int[]{}, "").intern()).append(owner.network.getRequiredVersion()).append(decode(false, new int[]{}, "").intern()).toString());
			ErrorReporter.report(decode(false, new int[]{}, "").intern(), failureDetails, null, true, true, true);
		}
		} catch (UnsupportedEncodingException e) {
			// The getBytes call in decode can throw this checked exception, and run cannot declare
			// it, so it is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}
}
