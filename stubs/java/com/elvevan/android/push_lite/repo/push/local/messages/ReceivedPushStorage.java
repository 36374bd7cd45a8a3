// Stand-in for the push_lite library's ReceivedPushStorage (the library's class is not in the sources):
// the ids kept under "ReceivedPushes" in the library's preferences.
package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

public class ReceivedPushStorage extends MessagesStorage {
    public ReceivedPushStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, "ReceivedPushes");
    }
}
