// Stand-in for Firebase Remote Config's fetched config container (not served by the registry):
// the config values and the rollout metadata that came with them.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    private final JSONObject configs;
    private final JSONArray rolloutMetadata;

    public ConfigContainer(JSONObject configs, JSONArray rolloutMetadata) {
        this.configs = configs;
        this.rolloutMetadata = rolloutMetadata;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public JSONArray getRolloutMetadata() {
        return rolloutMetadata;
    }
}
