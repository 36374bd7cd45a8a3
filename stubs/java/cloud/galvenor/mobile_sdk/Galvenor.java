// Stand-in for the Galvenor SDK's entry point (not served by the registry): it keeps in memory the
// operations, push events and token it is given; nothing is sent to a server.
package cloud.galvenor.mobile_sdk;

import android.content.Context;
import android.content.Intent;
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase;
import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Galvenor {
    /** Operations executed so far: name and body of each. */
    public static final List<Object[]> OPERATIONS = new ArrayList<>();
    /** Push events so far, e.g. "received:key", "clicked:key". */
    public static final List<String> PUSH_EVENTS = new ArrayList<>();
    public static final List<GalvenorPushService> PUSH_SERVICES = new ArrayList<>();
    public static String pushToken;
    public static GalvenorConfiguration configuration;
    private static final String DEVICE_UUID = UUID.randomUUID().toString();

    private Galvenor() {
    }

    /** Gives the device UUID to the callback; returns the subscription id. */
    public static String subscribeDeviceUuid(Function1<String, Unit> subscription) {
        subscription.invoke(DEVICE_UUID);
        return UUID.randomUUID().toString();
    }

    public static void executeAsyncOperation(Context context, String operationSystemName, OperationBodyRequestBase operationBody) {
        OPERATIONS.add(new Object[]{operationSystemName, operationBody});
    }

    public static void initPushServices(Context context, List<? extends GalvenorPushService> pushServices) {
        PUSH_SERVICES.clear();
        PUSH_SERVICES.addAll(pushServices);
    }

    /** Set-up with push services only. */
    public static void setPushServiceHandler(Context context, List<? extends GalvenorPushService> pushServices) {
        initPushServices(context, pushServices);
    }

    /** Initialises the SDK with its configuration and push services. */
    public static void init(Context context, GalvenorConfiguration galvenorConfiguration, List<? extends GalvenorPushService> pushServices) {
        configuration = galvenorConfiguration;
        initPushServices(context, pushServices);
    }

    public static void updatePushToken(Context context, String token) {
        pushToken = token;
    }

    public static void onPushReceived(Context context, String uniqKey) {
        PUSH_EVENTS.add("received:" + uniqKey);
    }

    /** A push of this SDK carries "uniq_push_key" in its intent; returns whether the intent was one. */
    public static boolean onPushClicked(Context context, Intent intent) {
        String key = intent.getStringExtra("uniq_push_key");
        if (key == null) return false;
        PUSH_EVENTS.add("clicked:" + key);
        return true;
    }

    public static void onNewIntent(Intent intent) {
        if (intent != null && intent.getStringExtra("uniq_push_key") != null) {
            PUSH_EVENTS.add("opened:" + intent.getStringExtra("uniq_push_key"));
        }
    }

    /**
     * A push of this SDK carries "uniqueKey" in its data: it is recorded and counts as handled
     * (returns true); any other message is left to the app.
     */
    public static boolean handleRemoteMessage(Context context, Map<String, String> data, Map<String, Class<?>> activities) {
        String key = data == null ? null : data.get("uniqueKey");
        if (key == null) return false;
        PUSH_EVENTS.add("handled:" + key);
        return true;
    }

    public static void updateNotificationPermissionStatus(Context context) {
        PUSH_EVENTS.add("permission-status");
    }
}
