// Stand-in for the app's backend: one request as the routes read it (method, path, query, JSON or form body, token),
// and the JSON answers in the backend's envelope (status, createdAt, value or errors).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Instant;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Call {
    public static final Gson GSON = new Gson();
    public final String method;
    public final String path;
    public final HttpUrl url;
    public final JsonObject body;
    /** The Authorization header without its "Bearer " prefix; empty when there is none. */
    public final String token;
    /** The body's text as it came; and the request, for its other headers. */
    public final String text;
    private final RecordedRequest request;

    public Call(RecordedRequest request) {
        method = request.getMethod();
        url = request.getRequestUrl();
        path = url == null ? "" : url.encodedPath();
        this.request = request;
        text = request.getBody().readUtf8();
        String type = request.getHeader("Content-Type");
        JsonElement parsed = text.isEmpty() ? null : type != null && type.startsWith("application/x-www-form-urlencoded")
                ? form(text) : JsonParser.parseString(text);
        body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        String auth = request.getHeader("Authorization");
        token = auth == null ? "" : auth.replaceFirst("^Bearer ", "").trim();
    }

    /** A form body (a=1&b=2) as a JSON object of its fields' decoded string values. */
    private static JsonObject form(String text) {
        HttpUrl fields = HttpUrl.get("http://127.0.0.1/?" + text);
        JsonObject object = new JsonObject();
        for (String name : fields.queryParameterNames()) object.addProperty(name, fields.queryParameter(name));
        return object;
    }

    public boolean is(String method, String path) {
        return this.method.equals(method) && this.path.equals(path);
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    public String query(String name) {
        return url == null ? null : url.queryParameter(name);
    }

    /** A string at a dotted path of the body ("device.storeId"), or null. */
    public String bodyString(String dotted) {
        JsonElement e = body;
        for (String key : dotted.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(key);
        }
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** 200 with {status, createdAt, value}. */
    public MockResponse ok(JsonElement value) {
        JsonObject envelope = envelope(200);
        envelope.add("value", value);
        return json(200, envelope);
    }

    /** An HTTP error answer carrying {errors: [{code, description}]}, the shape of BackendError. */
    public MockResponse error(int httpCode, String code, String description) {
        JsonObject envelope = envelope(httpCode);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("description", description);
        com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
        errors.add(error);
        envelope.add("errors", errors);
        return json(httpCode, envelope);
    }

    public static MockResponse json(int httpCode, JsonElement json) {
        return new MockResponse().setResponseCode(httpCode)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(json));
    }

    private static JsonObject envelope(int status) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("createdAt", Instant.now().toString());
        return envelope;
    }
}
