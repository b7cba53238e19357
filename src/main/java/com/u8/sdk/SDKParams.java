package com.u8.sdk;

import android.os.Bundle;

/**
 * The SDK's settings: the application's meta-data, handed to the plugins at init.
 */
public class SDKParams {
	final Bundle configs;

	public SDKParams(Bundle configs) {
		this.configs = configs == null ? new Bundle() : configs;
	}
}
