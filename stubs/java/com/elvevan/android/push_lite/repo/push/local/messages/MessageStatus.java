// Stand-in for the push_lite library's MessageStatus (the library's class is not in the sources):
// which stored set of message ids is meant.
package com.elvevan.android.push_lite.repo.push.local.messages;

public enum MessageStatus {
    UNREAD,
    RECEIVED
}
