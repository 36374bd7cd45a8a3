// Stand-in for Huawei HMS's RemoteMessage (the HMS SDK is not served): a push message, its id and its data
// (a JSON object text).
package com.huawei.hms.push;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a push message whose data is a key-value map; build copies the map, so later addData
 * calls leave built messages unchanged, and getData returns the map as JSON text.
 */
public class RemoteMessage {
    private final String to;
    private final String messageId;
    private final Map<String, String> data;

    RemoteMessage(String to, String messageId, Map<String, String> data) {
        this.to = to;
        this.messageId = messageId;
        this.data = data;
    }

    public String getTo() {
        return to;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getData() {
        return new JSONObject(data).toString();
    }

    @Override
    public String toString() {
        return "RemoteMessage{to=" + to + ", messageId=" + messageId + ", data=" + getData() + "}";
    }

    public static class Builder {
        private final String to;
        private String messageId;
        private final Map<String, String> data = new LinkedHashMap<>();

        public Builder(String to) {
            this.to = to;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(to, messageId, new LinkedHashMap<>(data));
        }
    }
}
