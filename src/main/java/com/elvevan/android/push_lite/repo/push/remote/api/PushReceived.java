/*
 * Reports to the server which pushed messages a device has received, and decodes its reply.
 * Request.Builder takes the device address, then the list of server message ids and the pns value.
 * getJson turns these into the body sent to the path from getPath. Response.decode extracts only
 * the systemError and serviceError parts passed to BaseResponse, since this reply has no other
 * fields.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushReceived {
   // /service/messages/pushReceived
   public final static class Request implements BaseRequest {
      public final DeviceAddress deviceAddress;
      /**
       * Holds the caller's list reference as given, so changes to that list before getJson runs
       * show up in the body.
       */
      public final List<String> serverMessageIds;
      public final String pns;

      private Request(Builder builder) {
         deviceAddress = builder.deviceAddress;
         serverMessageIds = builder.serverMessageIds;
         pns = builder.pns;
      }

      @Override
      public JSONObject getJson() throws JSONException {
         final JSONObject request = new JSONObject();

         if (deviceAddress != null) request.put("deviceAddress", deviceAddress.toJson());

         // Ids go out in list order under the singular key "serverMessageId", so ["a","b"] becomes
         // "serverMessageId":["a","b"]. A null list omits the key, while an empty list sends [].
         if (serverMessageIds != null) {
            final JSONArray serverMessageIdsJson = new JSONArray();
            for (String item : serverMessageIds) {
               serverMessageIdsJson.put(item);
            }
            request.put("serverMessageId", serverMessageIdsJson);
         }
         // The pns value is written under the key "lib", not "pns".
         request.put("lib", pns);

         return request;
      }

      @Override
      public String getPath() {
         return "/service/messages/pushReceived";
      }


      public static class Builder {
         private final DeviceAddress deviceAddress;
         private List<String> serverMessageIds;
         private String pns;

         public Builder(DeviceAddress deviceAddress) {
            this.deviceAddress = deviceAddress;
         }

         /**
          * Stores into serverMessageIds, so this setter's name differs from the field it fills.
          */
         public Builder receivedMessageIds(List<String> receivedMessageIds) {
            this.serverMessageIds = receivedMessageIds;
            return this;
         }

         public Builder pns(String pns) {
            this.pns = pns;
            return this;
         }

         public Request build() {
            return new Request(this);
         }
      }
   }

   public final static class Response extends BaseResponse {
      private Response(Builder builder) {
         super(builder.systemError, builder.serviceError);
      }

      public static Response decode(JSONObject jsonObject) throws JSONException {
         final Response.Builder builder = new Response.Builder();

         // Both error keys are optional, and with neither present the response carries no error. A
         // systemError that is not an object makes getJSONObject throw JSONException.
         if (jsonObject.has("systemError")) {
            final JSONObject systemErrorJson = jsonObject.getJSONObject("systemError");
            if (systemErrorJson != null) {
               builder.systemError(new SystemError(systemErrorJson));
            }
         }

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
