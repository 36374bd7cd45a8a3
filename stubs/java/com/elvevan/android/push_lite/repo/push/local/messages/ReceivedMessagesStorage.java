// Stand-in for the push_lite library's ReceivedMessagesStorage (the library's class is not in the sources):
// the ids kept under "ReceivedMessages" in the library's preferences.
package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

public class ReceivedMessagesStorage extends MessagesStorage {
    public ReceivedMessagesStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, "ReceivedMessages");
    }
}
