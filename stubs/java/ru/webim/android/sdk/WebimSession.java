// Stand-in for the Webim client SDK (ru.webim.android.sdk.WebimSession, unserved): a chat session kept in memory.
package ru.webim.android.sdk;

import ru.webim.android.sdk.impl.SessionCallbacks;

public class WebimSession {
    public final SessionCallbacks callbacks = new SessionCallbacks();
    final Webim.SessionBuilder builder;
    private final MessageStream stream = new MessageStream(this);
    private boolean resumed;
    private boolean destroyed;

    WebimSession(Webim.SessionBuilder builder) {
        this.builder = builder;
    }

    public MessageStream getStream() {
        return stream;
    }

    public void resume() {
        if (destroyed) return;
        resumed = true;
        if (callbacks.isChatActiveCallback != null) callbacks.isChatActiveCallback.invoke(true);
        if (callbacks.unreadMessagesCallback != null) callbacks.unreadMessagesCallback.invoke(stream.unreadCount());
    }

    public void pause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    /** Destroys the session: it stops reporting and drops its messages. */
    public void destroy() {
        destroyed = true;
        resumed = false;
        stream.clear();
    }
}
