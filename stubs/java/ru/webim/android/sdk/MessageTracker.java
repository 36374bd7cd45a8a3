// Stand-in for the Webim client SDK (ru.webim.android.sdk.MessageTracker, unserved): hands out the chat's history, older
// messages first asked last; the listener types the chat code implements.
package ru.webim.android.sdk;

import java.util.List;

public interface MessageTracker {
    /** Up to limit messages older than the ones handed out so far, oldest first. */
    void getNextMessages(int limit, GetMessagesCallback callback);

    /** Told once the history asked for has been handed out. */
    void setMessagesSyncedListener(MessagesSyncedListener listener);

    interface GetMessagesCallback {
        void receive(List<Message> received);
    }

    interface MessagesSyncedListener {
        void onMessagesSynced();
    }
}
