// Stand-in for the app's backend: reads its catalogue (config, cities, restaurants, menu, promotions, the
// first profile) from the data file backend/catalogue.json on the class path (stubs/resources).
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class Catalogue {
    private Catalogue() {
    }

    public static JsonObject load() {
        try (InputStream in = Catalogue.class.getResourceAsStream("/backend/catalogue.json")) {
            if (in == null) throw new IllegalStateException("backend/catalogue.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
