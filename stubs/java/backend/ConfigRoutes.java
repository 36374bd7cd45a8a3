// Stand-in for the app's backend: the device config endpoint (DeviceApi.getDeviceConfig), its parameters
// taken from the catalogue's "config".
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

final class ConfigRoutes implements Route {
    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.is("POST", "/api/mobilebff/api/v1/device/get_config")
                && !call.is("POST", "/api/device/api/v1/device.config/1.0")) return null;
        JsonObject parameters = new JsonObject();
        for (Map.Entry<String, JsonElement> e : state.catalogue.getAsJsonObject("config").entrySet()) {
            JsonObject parameter = new JsonObject();
            parameter.addProperty("name", e.getKey());
            parameter.add("value", e.getValue());
            parameters.add(e.getKey(), parameter);
        }
        JsonObject value = new JsonObject();
        value.add("parameters", parameters);
        return call.ok(value);
    }
}
