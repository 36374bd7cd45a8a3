// Stand-in for the AppMetrica SDK's StartupParamsCallback (not served by the registry): receives the
// startup parameters asked for.
package io.appmetrica.analytics;

public interface StartupParamsCallback {
    String APPMETRICA_DEVICE_ID_HASH = "appmetrica_device_id_hash";

    void onReceive(Result result);

    void onRequestError(Reason reason, Result result);

    final class Result {
        public final String deviceIdHash;

        public Result(String deviceIdHash) {
            this.deviceIdHash = deviceIdHash;
        }
    }

    final class Reason {
        public final String value;

        public Reason(String value) {
            this.value = value;
        }
    }
}
