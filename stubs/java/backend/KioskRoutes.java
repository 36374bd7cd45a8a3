// Stand-in for the app's backend: the kiosk sign-in of the QR scanner (KioskApi). A signed-in user's request that
// names a kiosk is resolved; one without a token is answered 401, one without a kiosk id 400.
package backend;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class KioskRoutes implements Route {

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.is("POST", "/api/mobilebff/api/v1/authstore/kiosk_resolve")) return null;
        if (call.token.isEmpty()) return call.error(401, "unauthorized", "No access token");
        String kiosk = call.bodyString("bidId");
        if (kiosk == null || kiosk.isEmpty()) return call.error(400, "bad_request", "No kiosk in the request");
        JsonObject value = new JsonObject();
        value.addProperty("bidId", kiosk);
        value.addProperty("deviceId", call.bodyString("device.deviceId"));
        return call.ok(value);
    }
}
