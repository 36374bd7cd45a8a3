/*
 * Builds the JSON body for a message sync call and decodes the server's reply into typed values. A
 * caller makes a Request through its Builder, which needs a device address and batch size up front
 * and takes the other fields optionally. The request then gives its body through getJson and its
 * endpoint through getPath. The reply JSON goes to Response.decode together with a server id.
 * decode fills a private builder and returns a Response with final fields for messages, read ids,
 * the next sync token, two follow-up flags and any error held by the base class.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only a holder for the nested Request and Response types; it has no members of its own.
 */
public final class SyncMessagesWithEnrichment {

    /**
     * Fields are set only from a Builder, since the constructor is private. The two lists are the
     * same references the builder was given, so changing a list after build still changes what
     * getJson writes.
     */
    public static final class Request implements BaseRequest {
        public final DeviceAddress deviceAddress;
        public final int batchSize;
        public final String syncToken;
        public final String sessionKey;
        public final String geoMessageId;
        public final String latitude;
        public final String longitude;
        /**
         * Sent under the singular key receivedMessageId. A null list leaves the key out, while an
         * empty list sends an empty array.
         */
        public final List<String> receivedMessageIds;
        public final List<String> readMessageIds;

        private Request(Builder builder) {
            deviceAddress = builder.deviceAddress;
            batchSize = builder.batchSize;
            syncToken = builder.syncToken;
            sessionKey = builder.sessionKey;
            geoMessageId = builder.geoMessageId;
            latitude = builder.latitude;
            longitude = builder.longitude;
            receivedMessageIds = builder.receivedMessageIds;
            readMessageIds = builder.readMessageIds;
        }

        @Override
        public JSONObject getJson() throws JSONException {
            final JSONObject json = new JSONObject();
            // With a null address the key is left out and toJson is never called.
            if (deviceAddress != null) {
                json.put("deviceAddress", deviceAddress.toJson());
            }
            // batchSize is an int, so it is written on every call, even when it is 0.
            json.put("batchSize", batchSize);
            json.put("syncToken", syncToken);
            json.put("sessionKey", sessionKey);
            json.put("geoMessageId", geoMessageId);
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            if (receivedMessageIds != null) {
                final JSONArray array = new JSONArray();
                for (String receivedMessageId : this.receivedMessageIds) {
                    array.put(receivedMessageId);
                }
                json.put("receivedMessageId", array);
            }
            if (readMessageIds != null) {
                final JSONArray array = new JSONArray();
                for (String readMessageId : this.readMessageIds) {
                    array.put(readMessageId);
                }
                json.put("readMessageId", array);
            }
            return json;
        }

        @Override
        public String getPath() {
            return "/service/messages/syncWithEnrichment";
        }

        /**
         * Device address and batch size are fixed in the constructor. Every other setter may be
         * skipped, which leaves its field null, and returns this for chaining. build can be called
         * more than once, each time making a new Request from the current values.
         */
        public static class Builder {
            private final DeviceAddress deviceAddress;
            private final int batchSize;
            private String syncToken;
            private String sessionKey;
            private String geoMessageId;
            private String latitude;
            private String longitude;
            private List<String> receivedMessageIds;
            private List<String> readMessageIds;

            public Builder(DeviceAddress deviceAddress, int batchSize) {
                this.deviceAddress = deviceAddress;
                this.batchSize = batchSize;
            }

            public Builder syncToken(String syncToken) {
                this.syncToken = syncToken;
                return this;
            }

            public Builder sessionKey(String sessionKey) {
                this.sessionKey = sessionKey;
                return this;
            }

            public Builder geoMessageId(String geoMessageId) {
                this.geoMessageId = geoMessageId;
                return this;
            }

            public Builder latitude(String latitude) {
                this.latitude = latitude;
                return this;
            }

            public Builder longitude(String longitude) {
                this.longitude = longitude;
                return this;
            }

            public Builder receivedMessageIds(List<String> receivedMessageIds) {
                this.receivedMessageIds = receivedMessageIds;
                return this;
            }

            public Builder readMessageIds(List<String> readMessageIds) {
                this.readMessageIds = readMessageIds;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    /**
     * The error parts go to BaseResponse. After decode both lists are non-null, because the
     * builder starts them empty. The token and the two flags stay null when the server omitted
     * them.
     */
    public static final class Response extends BaseResponse {
        public final List<PushMessage> pushMessages;
        public final List<String> readMessageIds;
        public final String nextSyncToken;
        /**
         * A Boolean rather than a boolean, so null means the key was absent, which callers can
         * tell apart from an explicit false.
         */
        public final Boolean needYetAnotherRequest;
        //true in case if backend wants to get a new sessionKey
        public final Boolean needSessionKey;

        private Response(Builder builder) {
            super(builder.systemError, builder.serviceError);
            this.pushMessages = builder.pushMessages;
            this.readMessageIds = builder.readMessageIds;
            this.nextSyncToken = builder.nextSyncToken;
            this.needYetAnotherRequest = builder.needYetAnotherRequest;
            this.needSessionKey = builder.needSessionKey;
        }

        /**
         * Each key is read only when present. For a reply with two pushMessage objects and
         * nextSyncToken "abc", the result holds two messages, an empty readMessageIds list, "abc",
         * and null for both flags and both errors. A key holding the wrong JSON type makes its
         * getter throw JSONException, which ends the decode.
         */
        public static Response decode(JSONObject json, String serverId) throws JSONException {
            Builder builder = new Builder();
            if (json.has("systemError")) {
                JSONObject systemErrorJson = json.getJSONObject("systemError");
                if (systemErrorJson != null) {
                    builder.systemError(new SystemError(systemErrorJson));
                }
            }
            if (json.has("serviceError")) {
                builder.serviceError(json.getString("serviceError"));
            }
            // When the key is absent the builder's initial empty list stays, so pushMessages is
            // empty rather than null.
            if (json.has("pushMessage")) {
                JSONArray messagesArray = json.getJSONArray("pushMessage");
                List<PushMessage> messagesList = new ArrayList<>(messagesArray.length());
                for (int i = 0; i < messagesArray.length(); i++) {
                    JSONObject messageJson = messagesArray.getJSONObject(i);
                    // Every message is decoded with the same serverId that the caller passes in,
                    // so it must be the server the matching request went to. If any element is not an
                    // object or fails to parse, the JSONException aborts the whole decode and no
                    // partial list is returned.
                    messagesList.add(new PushMessage(messageJson, serverId));
                }
                builder.pushMessages(messagesList);
            }
            // Read under the singular key readMessageId, the same name the request uses. Each
            // element is read with getString.
            if (json.has("readMessageId")) {
                JSONArray messagesArray = json.getJSONArray("readMessageId");
                List<String> messagesList = new ArrayList<>(messagesArray.length());
                for (int i = 0; i < messagesArray.length(); i++) {
                    messagesList.add(messagesArray.getString(i));
                }
                builder.readMessageIds(messagesList);
            }
            // The has check is needed because getString and getBoolean throw on a missing key;
            // with it, absence becomes null instead.
            builder.nextSyncToken(json.has("nextSyncToken")
                    ? json.getString("nextSyncToken") : null);
            builder.needYetAnotherRequest(json.has("needYetAnotherRequest")
                    ? json.getBoolean("needYetAnotherRequest") : null);
            builder.needSessionKey(json.has("needSessionKey")
                    ? json.getBoolean("needSessionKey") : null);
            return builder.build();
        }

        /**
         * Lists the inherited systemError and serviceError after the sync fields.
         */
        @Override
        public String toString() {
            return "SyncMessages.Response{" +
                    "pushMessages=" + pushMessages +
                    ", readMessageIds=" + readMessageIds +
                    ", nextSyncToken='" + nextSyncToken + '\'' +
                    ", needYetAnotherRequest=" + needYetAnotherRequest +
                    ", needSessionKey=" + needSessionKey +
                    ", systemError=" + systemError +
                    ", serviceError=" + serviceError +
                    '}';
        }

        /**
         * Private, so decode is the only way to create a Response.
         */
        private static final class Builder {
            private SystemError systemError;
            private String serviceError;
            /**
             * Starting both lists empty is what keeps Response lists non-null when the reply lacks
             * those keys. The setters replace the list; they don't add to it.
             */
            private List<PushMessage> pushMessages = new ArrayList<>();
            private List<String> readMessageIds = new ArrayList<>();
            private String nextSyncToken;
            private Boolean needYetAnotherRequest;
            private Boolean needSessionKey;

            public Builder systemError(SystemError systemError) {
                this.systemError = systemError;
                return this;
            }

            public Builder serviceError(String serviceError) {
                this.serviceError = serviceError;
                return this;
            }

            public Builder pushMessages(List<PushMessage> pushMessages) {
                this.pushMessages = pushMessages;
                return this;
            }

            public Builder readMessageIds(List<String> readMessageIds) {
                this.readMessageIds = readMessageIds;
                return this;
            }

            public Builder nextSyncToken(String nextSyncToken) {
                this.nextSyncToken = nextSyncToken;
                return this;
            }

            public Builder needYetAnotherRequest(Boolean needYetAnotherRequest) {
                this.needYetAnotherRequest = needYetAnotherRequest;
                return this;
            }

            public Builder needSessionKey(Boolean needSessionKey) {
                this.needSessionKey = needSessionKey;
                return this;
            }

            /**
             * Each call makes a new Response that shares the builder's current list references.
             */
            public Response build() {
                return new Response(this);
            }
        }
    }
}
