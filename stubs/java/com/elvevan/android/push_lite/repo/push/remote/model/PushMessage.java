// Stand-in for the push_lite library's PushMessage (the library's class is not in the sources):
// one message of a push server sync answer, kept as its JSON with the session key it came under.
package com.elvevan.android.push_lite.repo.push.remote.model;

import java.io.Serializable;

import org.json.JSONObject;

public final class PushMessage implements Serializable {
    public final String messageId;
    public final String sessionKey;
    public final String json;

    public PushMessage(JSONObject json, String sessionKey) {
        this.messageId = json.optString("messageId", json.optString("serverMessageId"));
        this.sessionKey = sessionKey;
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
