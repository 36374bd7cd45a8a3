/*
 * Builds the JSON body that sends one inbox message from a device, and decodes the server's reply.
 * A caller creates Request.Builder with the device address and content, optionally sets
 * systemType, then calls build; the transport side uses getPath and getJson from BaseRequest. The
 * reply JSONObject goes through Response.decode. decode fills a private Builder field by field and
 * hands the error parts to BaseResponse. It leaves messageId and sentAt null when their keys are
 * missing.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

public final class InMessageSend {
   // /service/inbox/send
   public static final class Request implements BaseRequest {
      public final DeviceAddress deviceAddress;
      public final String content;
      public final boolean systemType;

      private Request(Builder builder) {
         deviceAddress = builder.deviceAddress;
         content = builder.content;
         systemType = builder.systemType;
      }

      @Override
      public JSONObject getJson() throws JSONException {
         final JSONObject jsonObject = new JSONObject();
         // A null address leaves the "deviceAddress" key out entirely rather than writing an empty
         // object.
         if (deviceAddress != null) {
            jsonObject.put("deviceAddress", deviceAddress.toJson());
         }
         jsonObject.put("content", content);
         jsonObject.put("systemType", systemType);

         return jsonObject;
      }

      @Override
      public String getPath() {
         return "/service/inbox/send";
      }

      /**
       * deviceAddress and content are fixed at construction. Only systemType is optional, and it
       * stays false unless set.
       */
      public static class Builder {
         private final DeviceAddress deviceAddress;
         private final String content;
         private boolean systemType;

         public Builder(DeviceAddress deviceAddress, String content) {
            this.deviceAddress = deviceAddress;
            this.content = content;
         }

         public Builder systemType(boolean systemType) {
            this.systemType = systemType;
            return this;
         }

         public Request build() {
            return new Request(this);
         }
      }
   }

   public final static class Response extends BaseResponse {

      private final String messageId;
      private final DateTime sentAt;

      private Response(Builder builder) {
         super(builder.systemError, builder.serviceError);

         this.messageId = builder.messageId;
         this.sentAt = builder.sentAt;
      }

      /**
       * Each key is read only when present, so a reply carrying just an error still decodes. A key
       * of the wrong type makes the org.json getter throw JSONException out of this method.
       */
      public static Response decode(JSONObject jsonObject) throws JSONException {
         final Response.Builder builder = new Response.Builder();
         if (jsonObject.has("systemError")) {
            final JSONObject systemErrorJson = jsonObject.getJSONObject("systemError");
            if (systemErrorJson != null) {
               builder.systemError(new SystemError(systemErrorJson));
            }
         }
         if (jsonObject.has("serviceError")) {
            builder.serviceError(jsonObject.getString("serviceError"));
         }
         if (jsonObject.has("messageId")) {
            builder.messageId(jsonObject.getString("messageId"));
         }
         // sentAt arrives as a nested object holding epoch millis. For example,
         // {"sentAt":{"millis":1000}} gives getSentAt().getMillis() == 1000, while an object
         // without "millis" leaves sentAt null.
         if (jsonObject.has("sentAt")) {
            final JSONObject sentAtJson = jsonObject.getJSONObject("sentAt");
            if (sentAtJson.has("millis")) {
               builder.sentAt(new DateTime(sentAtJson.getLong("millis")));
            }
         }
         return builder.build();
      }

      public String getMessageId() {
         return messageId;
      }

      public DateTime getSentAt() {
         return sentAt;
      }

      private final static class Builder {
         private SystemError systemError;
         private String serviceError;
         private String messageId;
         private DateTime sentAt;

         public Builder systemError(SystemError systemError) {
            this.systemError = systemError;
            return this;
         }

         public Builder serviceError(String serviceError) {
            this.serviceError = serviceError;
            return this;
         }

         public Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
         }

         public Builder sentAt(DateTime sentAt) {
            this.sentAt = sentAt;
            return this;
         }

         public Response build() {
            return new Response(this);
         }
      }

      /**
       * Wraps the raw millisecond count from the reply without any conversion or time zone
       * handling.
       */
      public static final class DateTime {
         private final long millis;

         public DateTime(long millis) {
            this.millis = millis;
         }

         public long getMillis() {
            return millis;
         }
      }
   }
}
