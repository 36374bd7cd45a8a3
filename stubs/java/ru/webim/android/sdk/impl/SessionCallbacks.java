// Stand-in for the Webim client SDK (session-level callbacks of ru.webim.android.sdk.impl, unserved): currentOperatorChangeListener operator change, unreadMessagesCallback unread count, isChatActiveCallback chat on/off.
package ru.webim.android.sdk.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.webim.android.sdk.MessageStream;

public final class SessionCallbacks {
    public MessageStream.CurrentOperatorChangeListener currentOperatorChangeListener;
    public Function1<Integer, Unit> unreadMessagesCallback;
    public Function1<Boolean, Unit> isChatActiveCallback;
}
