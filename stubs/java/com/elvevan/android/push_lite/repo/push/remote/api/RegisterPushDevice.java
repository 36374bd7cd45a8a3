// Stand-in for the push_lite library's RegisterPushDevice (the library's class is not in the sources):
// the registration request (device description, known address) and the server's answer (address, public key).
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterPushDevice {
    public static final class Request implements BaseRequest {
        private final JSONObject pushDevice;
        private final DeviceAddress deviceAddress;

        private Request(Builder builder) {
            pushDevice = builder.pushDevice;
            deviceAddress = builder.deviceAddress;
        }

        @Override
        public JSONObject getJson() throws JSONException {
            JSONObject json = new JSONObject().put("pushDevice", pushDevice);
            if (deviceAddress != null) json.put("deviceAddress", deviceAddress.toJson());
            return json;
        }

        @Override
        public String getPath() {
            return "/service/device/register";
        }

        public static class Builder {
            private final JSONObject pushDevice;
            private DeviceAddress deviceAddress;

            public Builder(JSONObject pushDevice) {
                this.pushDevice = pushDevice;
            }

            public Builder deviceAddress(DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {
        public final DeviceAddress deviceAddress;
        public final String publicKey;

        private Response(SystemError systemError, String serviceError, DeviceAddress deviceAddress, String publicKey) {
            super(systemError, serviceError);
            this.deviceAddress = deviceAddress;
            this.publicKey = publicKey;
        }

        public static Response decode(JSONObject json) throws JSONException {
            JSONObject systemError = json.optJSONObject("systemError");
            String address = json.optString("deviceAddress", null);
            return new Response(systemError == null ? null : new SystemError(systemError),
                    json.optString("serviceError", null),
                    address == null ? null : new DeviceAddress(address),
                    json.optString("publicKey", null));
        }
    }
}
