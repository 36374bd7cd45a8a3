// Stand-in for the AppMetrica analytics SDK (not served by the registry): keeps what it is sent
// in memory instead of reporting it to a server.
package io.appmetrica.analytics;

import java.util.ArrayList;
import java.util.List;

public final class AppMetrica {
    /** Errors reported so far: tag and message of each. */
    public static final List<String> REPORTED_ERRORS = new ArrayList<>();

    private AppMetrica() {
    }

    public static void reportError(String identifier, String message, Throwable error) {
        REPORTED_ERRORS.add(identifier + ": " + message);
    }
}
