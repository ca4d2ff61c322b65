package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Adjust's third-party sharing settings: granular options per partner.
 */
public class AdjustThirdPartySharing {
    final Map<String, Map<String, String>> granularOptions = new LinkedHashMap<>();

    /**
     * Ignores enabled; Adjust's sharing object keeps it.
     */
    public AdjustThirdPartySharing(Boolean enabled) {
    }

    public void addGranularOption(String partnerName, String key, String value) {
        granularOptions.computeIfAbsent(partnerName, name -> new LinkedHashMap<>()).put(key, value);
    }
}
