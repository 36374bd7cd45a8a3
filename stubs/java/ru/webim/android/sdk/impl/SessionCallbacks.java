// Stand-in for the Webim client SDK (session-level callbacks of ru.webim.android.sdk.impl, unserved): j operator change, v unread count, t chat on/off.
package ru.webim.android.sdk.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.webim.android.sdk.MessageStream;

public final class SessionCallbacks {
    public MessageStream.CurrentOperatorChangeListener j;
    public Function1<Integer, Unit> v;
    public Function1<Boolean, Unit> t;
}
