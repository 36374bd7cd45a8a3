// Stand-in for the Webim client SDK (ru.webim.android.sdk.MessageListener, unserved): told of each message that comes into
// the chat (the visitor's own and the operator's answers) and of each edited one.
package ru.webim.android.sdk;

public interface MessageListener {
    /** before: the message the new one goes in front of (null: it is the newest). */
    void messageAdded(Message before, Message message);

    void messageChanged(Message from, Message to);
}
