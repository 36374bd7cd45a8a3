// Stand-in for the push_lite library's MessagesRead (the library's class is not in the sources):
// tells the push server which messages were read; the answer carries only errors.
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessagesRead {
    private static final String MESSAGE_IDS_KEY = "readMessageId";

    public static final class Request implements BaseRequest {
        private final DeviceAddress deviceAddress;
        private final List<String> messageIds;

        private Request(Builder builder) {
            deviceAddress = builder.deviceAddress;
            messageIds = builder.messageIds;
        }

        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject json = new JSONObject().put("deviceAddress", deviceAddress.toJson());
            if (messageIds != null) json.put(MESSAGE_IDS_KEY, new JSONArray(messageIds));
            return json;
        }

        @Override
        public String getPath() {
            return "/service/messages/read";
        }

        public static class Builder {
            private final DeviceAddress deviceAddress;
            private List<String> messageIds;

            public Builder(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Builder readMessageIds(List<String> messageIds) {
                this.messageIds = messageIds;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {
        private Response(SystemError systemError, String serviceError) {
            super(systemError, serviceError);
        }

        public static Response decode(JSONObject json) throws JSONException {
            JSONObject systemError = json.optJSONObject("systemError");
            return new Response(systemError == null ? null : new SystemError(systemError),
                    json.optString("serviceError", null));
        }
    }
}
