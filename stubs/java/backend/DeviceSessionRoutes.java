// Stand-in for the app's backend: the device session token (DeviceApi.getSessionToken), a new random token for
// each request, valid for a day.
package backend;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import okhttp3.mockwebserver.MockResponse;

final class DeviceSessionRoutes implements Route {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter EXPIRES =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'").withZone(ZoneOffset.UTC);

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.is("POST", "/api/device/api/v1/device.session")) return null;
        JsonObject value = new JsonObject();
        value.addProperty("token", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()));
        value.addProperty("expires", EXPIRES.format(Instant.now().plus(1, ChronoUnit.DAYS)));
        return call.ok(value);
    }
}
