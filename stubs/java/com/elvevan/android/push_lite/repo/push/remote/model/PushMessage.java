// Stand-in for the push_lite library's PushMessage (the library's class is not in the sources):
// one message of a push server sync answer, kept as its JSON; its id is "serverId:messageId" (the sync decoders are
// handed the server id), the form in which the received and read marks group ids by server.
package com.elvevan.android.push_lite.repo.push.remote.model;

import java.io.Serializable;

import org.json.JSONObject;

public final class PushMessage implements Serializable {
    public final String messageId;
    public final String serverId;
    public final String json;

    public PushMessage(JSONObject json, String serverId) {
        this.messageId = serverId + ":" + json.optString("messageId", json.optString("serverMessageId"));
        this.serverId = serverId;
        this.json = json.toString();
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        return json;
    }
}
