// Stand-in for the app's backend: the content service's user promo code feed (ContentApi.getPromocodes, paged by
// limit and offset) and a restaurant's news (ContentApi.getNews, the catalogue's news published for that store).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class PromoRoutes implements Route {
    private static final String FEED = "/api/content/api/v1/discount/feed/mobile";
    private static final String CONTENT = "/api/content/api/v1/content/";
    private static final String NEWS = "/mobile/mobile_app_news";

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.method.equals("GET")) return null;
        if (call.path.equals(FEED)) return feed(call, state);
        if (call.path.startsWith(CONTENT) && call.path.endsWith(NEWS)) {
            return news(call.path.substring(CONTENT.length(), call.path.length() - NEWS.length()), state);
        }
        return null;
    }

    private static MockResponse feed(Call call, BackendState state) {
        int limit, offset;
        try {
            limit = Integer.parseInt(call.query("limit"));
            offset = Integer.parseInt(call.query("offset"));
        } catch (NumberFormatException | NullPointerException e) {
            return call.error(400, "bad_request", "limit and offset are required numbers");
        }
        JsonArray codes = state.catalogue.getAsJsonArray("userPromocodes");
        JsonArray page = new JsonArray();
        for (int i = Math.max(offset, 0); i < codes.size() && page.size() < limit; i++) page.add(codes.get(i).deepCopy());
        JsonObject answer = new JsonObject();
        answer.addProperty("channel", "mobile");
        answer.add("data", page);
        answer.addProperty("kfcId", call.query("kfcId"));
        answer.addProperty("storeId", call.query("storeId"));
        answer.addProperty("limit", limit);
        answer.addProperty("offset", offset);
        answer.addProperty("total", codes.size());
        return Call.json(200, answer);
    }

    private static MockResponse news(String storeId, BackendState state) {
        JsonArray published = new JsonArray();
        for (JsonElement e : state.catalogue.getAsJsonArray("news")) {
            JsonObject item = e.getAsJsonObject();
            JsonArray stores = item.getAsJsonArray("stores");
            boolean forStore = false;
            for (JsonElement s : stores) forStore |= s.getAsString().equals(storeId);
            if (!forStore) continue;
            JsonObject news = item.deepCopy();
            news.remove("stores");
            published.add(news);
        }
        JsonObject content = new JsonObject();
        content.add("mobile_app_news", published);
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        answer.addProperty("status", 200);
        answer.addProperty("totalCount", published.size());
        return Call.json(200, answer);
    }
}
