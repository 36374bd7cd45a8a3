// Stand-in for the push library's push server (the /service/... endpoints of its network manager): a registration
// gives a device its address; each registered device's messages are kept in BackendState.pushDevices by that address;
// sync pages through them after the sync token (a message's position), and the received, push-received and read marks
// are set on the kept messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class PushRoutes implements Route {

    @Override
    public MockResponse answer(Call call, BackendState state) {
        if (!call.method.equals("POST") || !call.path.startsWith("/service/")) return null;
        if (call.path.equals("/service/device/register")) return register(call, state);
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
                // the library sends the text "null" before its first sync, as it reads "null" back as no token
                int from = token == null || token.equals("null") ? 0 : Integer.parseInt(token);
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

    /**
     * A device with a push address gets a new address (a known address keeps its device and messages); one without
     * a push address is refused.
     */
    private static MockResponse register(Call call, BackendState state) {
        JsonObject answer = new JsonObject();
        if (call.bodyString("pushDevice.pushAddress") == null) {
            answer.addProperty("serviceError", "PUSH_ADDRESS_MISSING");
            return Call.json(200, answer);
        }
        String address = call.bodyString("deviceAddress");
        if (address == null || !state.pushDevices.containsKey(address)) {
            address = "device-" + (state.pushDevices.size() + 1);
            state.pushDevices.put(address, new JsonArray());
        }
        answer.addProperty("deviceAddress", address);
        return Call.json(200, answer);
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
