// Stand-in for the app's backend: the analytics proxy (GalvenorApi.sendOperation). It keeps each event it receives,
// its operation (X-Operation header) and its body's text, and answers 200 with an empty value.
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class AnalyticsProxyRoutes implements Route {

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.is("POST", "/api/mobilebff/api/v1/Galvenor/proxy_async")) return null;
        JsonObject event = new JsonObject();
        event.addProperty("operation", call.header("X-Operation"));
        event.addProperty("body", call.text);
        state.analyticsEvents.add(event);
        return call.ok(JsonNull.INSTANCE);
    }
}
