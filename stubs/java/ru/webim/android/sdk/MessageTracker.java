// Stand-in for the Webim client SDK (ru.webim.android.sdk.MessageTracker, unserved): the listener types the chat code implements.
package ru.webim.android.sdk;

import java.util.List;

public interface MessageTracker {
    interface GetMessagesCallback {
        void receive(List<Message> received);
    }

    interface MessagesSyncedListener {
        void a();
    }
}
