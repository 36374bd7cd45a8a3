// Stand-in for the AppMetrica analytics SDK (not served by the registry): keeps what it is sent
// in memory instead of reporting it to a server.
package io.appmetrica.analytics;

import android.content.Context;
import io.appmetrica.analytics.profile.UserProfile;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AppMetrica {
    /** Errors reported so far: tag and message of each. */
    public static final List<String> REPORTED_ERRORS = new ArrayList<>();
    /** Events reported so far: name and parameters of each. */
    public static final List<Map.Entry<String, Map<String, Object>>> REPORTED_EVENTS = new ArrayList<>();
    public static final List<UserProfile> REPORTED_PROFILES = new ArrayList<>();
    public static AppMetricaConfig config;
    public static String userProfileId;
    private static final String DEVICE_ID_HASH = Integer.toHexString(UUID.randomUUID().hashCode());

    private AppMetrica() {
    }

    public static void reportError(String identifier, String message, Throwable error) {
        REPORTED_ERRORS.add(identifier + ": " + message);
    }

    public static void activate(Context context, AppMetricaConfig appMetricaConfig) {
        config = appMetricaConfig;
    }

    public static void setUserProfileID(String profileId) {
        userProfileId = profileId;
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        REPORTED_EVENTS.add(new java.util.AbstractMap.SimpleEntry<>(eventName, new LinkedHashMap<>(attributes)));
    }

    public static void reportUserProfile(UserProfile profile) {
        REPORTED_PROFILES.add(profile);
    }

    /** Answers at once with this install's device id hash. */
    public static void requestStartupParams(Context context, StartupParamsCallback callback, List<String> params) {
        callback.onReceive(new StartupParamsCallback.Result(DEVICE_ID_HASH));
    }
}
