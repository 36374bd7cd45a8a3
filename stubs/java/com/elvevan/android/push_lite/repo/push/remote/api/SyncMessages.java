// Stand-in for the push_lite library's SyncMessages (the library's class is not in the sources):
// asks the push server for the messages after a sync token; the answer pages through them.
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncMessages {
    public static final class Request implements BaseRequest {
        private final DeviceAddress deviceAddress;
        private final int batchSize;
        private final String sessionKey;
        private final String syncToken;

        private Request(Builder builder) {
            deviceAddress = builder.deviceAddress;
            batchSize = builder.batchSize;
            sessionKey = builder.sessionKey;
            syncToken = builder.syncToken;
        }

        @Override
        public JSONObject getJson() throws JSONException {
            return new JSONObject()
                    .put("deviceAddress", deviceAddress.toJson())
                    .put("batchSize", batchSize)
                    .putOpt("sessionKey", sessionKey)
                    .putOpt("syncToken", syncToken);
        }

        @Override
        public String getPath() {
            return "/service/messages/sync";
        }

        public static class Builder {
            private final DeviceAddress deviceAddress;
            private final int batchSize;
            private String sessionKey;
            private String syncToken;

            public Builder(DeviceAddress deviceAddress, int batchSize) {
                this.deviceAddress = deviceAddress;
                this.batchSize = batchSize;
            }

            public Builder sessionKey(String sessionKey) {
                this.sessionKey = sessionKey;
                return this;
            }

            public Builder syncToken(String syncToken) {
                this.syncToken = syncToken;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {
        public final List<PushMessage> pushMessages = new ArrayList<>();
        public final List<String> readMessageIds = new ArrayList<>();
        public final String nextSyncToken;
        public final Boolean needYetAnotherRequest;

        private Response(SystemError systemError, String serviceError, String nextSyncToken, Boolean needYetAnotherRequest) {
            super(systemError, serviceError);
            this.nextSyncToken = nextSyncToken;
            this.needYetAnotherRequest = needYetAnotherRequest;
        }

        public static Response decode(JSONObject json, String serverId) throws JSONException {
            JSONObject systemError = json.optJSONObject("systemError");
            Response response = new Response(systemError == null ? null : new SystemError(systemError),
                    json.optString("serviceError", null), json.optString("nextSyncToken", null),
                    json.optBoolean("needYetAnotherRequest", false));
            JSONArray messages = json.optJSONArray("pushMessage");
            for (int i = 0; messages != null && i < messages.length(); i++) {
                response.pushMessages.add(new PushMessage(messages.getJSONObject(i), serverId));
            }
            JSONArray read = json.optJSONArray("readMessageId");
            for (int i = 0; read != null && i < read.length(); i++) {
                response.readMessageIds.add(read.getString(i));
            }
            return response;
        }
    }
}
