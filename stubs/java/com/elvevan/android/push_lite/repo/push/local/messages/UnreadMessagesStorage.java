// Stand-in for the push_lite library's UnreadMessagesStorage (the library's class is not in the sources):
// the ids kept under "UnreadMessages" in the library's preferences.
package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

public class UnreadMessagesStorage extends MessagesStorage {
    public UnreadMessagesStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, "UnreadMessages");
    }
}
