// Stand-in for Firebase Remote Config's realtime HTTP client (not served by the registry): the
// stream URL of a namespace and the request headers of a realtime connection.
package com.google.firebase.remoteconfig.internal;

import java.net.HttpURLConnection;

public class ConfigRealtimeHttpClient {
    private static final String REALTIME_URL_FORMAT =
            "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations";

    public final String namespace;
    private final String projectNumber;
    private final String apiKey;

    public ConfigRealtimeHttpClient(String projectNumber, String apiKey, String namespace) {
        this.projectNumber = projectNumber;
        this.apiKey = apiKey;
        this.namespace = namespace;
    }

    public String getRealtimeURL(String namespace) {
        return String.format(REALTIME_URL_FORMAT, projectNumber, namespace);
    }

    public void setRequestParams(HttpURLConnection connection, String installationId, String installationAuthToken) {
        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", installationAuthToken);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("X-Installation-Id", installationId);
    }
}
