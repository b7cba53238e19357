package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of a stand-in for the Adjust attribution SDK (an attribution service, not rebuilt):
 * third-party sharing settings, by partner and key.
 */
public class AdjustThirdPartySharing {
    public final Boolean isEnabled;
    public final Map<String, Map<String, String>> granularOptions = new LinkedHashMap<String, Map<String, String>>();

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void addGranularOption(String partnerName, String key, String value) {
        if (!granularOptions.containsKey(partnerName)) {
            granularOptions.put(partnerName, new LinkedHashMap<String, String>());
        }
        granularOptions.get(partnerName).put(key, value);
    }
}
