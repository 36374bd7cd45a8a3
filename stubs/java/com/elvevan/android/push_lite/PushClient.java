// Stand-in for the push_lite library's PushClient (the library's class is not in the sources):
// one push notification service (FCM, HMS) the library takes tokens from and acknowledges pushes to.
package com.elvevan.android.push_lite;

import android.content.Context;

import com.elvevan.android.push_lite.exception.InvalidTokenException;

import java.io.IOException;

public abstract class PushClient {
    public abstract String getToken(Context context) throws InvalidTokenException, IOException;

    public abstract void sendAck(Context context, String messageId);

    public abstract String getSenderId();

    public abstract String getPns();
}
