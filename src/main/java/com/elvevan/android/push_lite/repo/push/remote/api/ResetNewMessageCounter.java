/*
 * Asks the server to reset the new-message counter for one device and decodes the reply. The
 * request carries only the device address, sent to the path from getPath. Response.decode reads
 * just the optional systemError and serviceError keys into BaseResponse.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResetNewMessageCounter {
   // /service/messages/resetNewMessageCounter
   public final static class Request implements BaseRequest {
      public final DeviceAddress deviceAddress;

      private Request(Builder builder) {
         deviceAddress = builder.deviceAddress;
      }

      @Override
      public JSONObject getJson() throws JSONException {
         final JSONObject request = new JSONObject();

         // With a null address the body is an empty JSON object.
         if (deviceAddress != null) request.put("deviceAddress", deviceAddress.toJson());

         return request;
      }

      @Override
      public String getPath() {
         return "/service/messages/resetNewMessageCounter";
      }


      /**
       * The address is the only input, so the builder has no setters beyond its constructor.
       */
      public static class Builder {
         private final DeviceAddress deviceAddress;

         public Builder(DeviceAddress deviceAddress) {
            this.deviceAddress = deviceAddress;
         }

         public Request build() {
            return new Request(this);
         }
      }
   }

   public static final class Response extends BaseResponse {
      private Response(Builder builder) {
         super(builder.systemError, builder.serviceError);
      }

      /**
       * Missing keys leave the matching error null. A present key of the wrong type makes the
       * org.json getter throw JSONException out of this method.
       */
      public static Response decode(JSONObject jsonObject) throws JSONException {
         final Response.Builder builder = new Response.Builder();

         if (jsonObject.has("systemError")) {
            final JSONObject systemErrorJson = jsonObject.getJSONObject("systemError");
            if (systemErrorJson != null) {
               builder.systemError(new SystemError(systemErrorJson));
            }
         }

         // serviceError is kept as a plain string and not parsed further, unlike systemError,
         // which becomes a SystemError.
         if (jsonObject.has("serviceError")) builder.serviceError(jsonObject.getString("serviceError"));

         return builder.build();
      }

      private final static class Builder {
         private SystemError systemError;
         private String serviceError;

         public Builder systemError(SystemError systemError) {
            this.systemError = systemError;
            return this;
         }

         public Builder serviceError(String serviceError) {
            this.serviceError = serviceError;
            return this;
         }

         public Response build() {
            return new Response(this);
         }
      }
   }
}
