// Stand-in for the Threads chat SDK's PrefUtils: holds the current client id.
package im.threads.internal.utils;

public final class PrefUtils {
    private static String clientId;

    private PrefUtils() {
    }

    public static String getClientID() {
        return clientId;
    }

    public static void setClientID(String id) {
        clientId = id;
    }
}
