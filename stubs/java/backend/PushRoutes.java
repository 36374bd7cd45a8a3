// Stand-in for the push library's push server (the /service/... endpoints of its network manager): each registered
// device's messages are kept in BackendState.pushDevices by device address; sync pages through them after the sync
// token (a message's position), and the received, push-received and read marks are set on the kept messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class PushRoutes implements Route {

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.method.equals("POST") || !call.path.startsWith("/service/")) return null;
        JsonArray messages = state.pushDevices.get(call.bodyString("deviceAddress"));
        if (messages == null) {
            JsonObject unknown = new JsonObject();
            unknown.addProperty("serviceError", "DEVICE_ADDRESS_INVALID");
            return Call.json(200, unknown);
        }
        JsonObject answer = new JsonObject();
        switch (call.path) {
            case "/service/messages/sync": {
                String token = call.bodyString("syncToken");
                int from = token == null ? 0 : Integer.parseInt(token);
                int to = Math.min(messages.size(), from + call.body.get("batchSize").getAsInt());
                JsonArray page = new JsonArray();
                JsonArray read = new JsonArray();
                for (int i = from; i < to; i++) {
                    JsonObject message = messages.get(i).getAsJsonObject();
                    page.add(message);
                    if (message.has("read")) read.add(message.get("messageId"));
                }
                answer.add("pushMessage", page);
                answer.add("readMessageId", read);
                answer.addProperty("nextSyncToken", String.valueOf(to));
                answer.addProperty("needYetAnotherRequest", to < messages.size());
                return Call.json(200, answer);
            }
            case "/service/messages/received":
                return mark(messages, call.body.getAsJsonArray("receivedMessageId"), "received", answer);
            case "/service/messages/pushReceived":
                return mark(messages, call.body.getAsJsonArray("serverMessageId"), "pushReceived", answer);
            case "/service/messages/read":
                return mark(messages, call.body.getAsJsonArray("readMessageId"), "read", answer);
            default:
                return null;
        }
    }

    /** Sets the mark on each kept message the ids name; an id the device does not have is a service error. */
    private static MockResponse mark(JsonArray messages, JsonArray ids, String mark, JsonObject answer) {
        for (JsonElement id : ids) {
            JsonObject found = null;
            for (JsonElement m : messages) {
                if (m.getAsJsonObject().get("messageId").getAsString().equals(id.getAsString())) found = m.getAsJsonObject();
            }
            if (found == null) {
                answer.addProperty("serviceError", "MESSAGE_NOT_FOUND");
                return Call.json(200, answer);
            }
            found.addProperty(mark, true);
        }
        return Call.json(200, answer);
    }
}
