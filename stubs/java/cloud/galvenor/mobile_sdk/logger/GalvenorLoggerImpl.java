// Stand-in for the Galvenor SDK's GalvenorLoggerImpl (not served by the registry): keeps the messages logged
// against a configuration builder.
package cloud.galvenor.mobile_sdk.logger;

import java.util.ArrayList;
import java.util.List;

public final class GalvenorLoggerImpl {
    public static final List<String> MESSAGES = new ArrayList<>();

    private GalvenorLoggerImpl() {
    }

    public static void error(Object source, String message) {
        MESSAGES.add(message);
    }

    /** Logs a message of a gateway manager. */
    public static void debug(Object source, String message) {
        MESSAGES.add(message);
    }
}
