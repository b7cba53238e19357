package com.ironsource.adqualitysdk.sdk.text;

import java.util.HashMap;
import java.util.Map;

/** The SDK's settings: for each network key, the SDK version that the network must have. */
final class ConfigItem {
    final Map<String, String> requiredVersions = new HashMap<>();
}
