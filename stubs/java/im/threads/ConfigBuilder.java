// Stand-in for the Threads chat SDK's ConfigBuilder: the settings ThreadsLib starts with.
package im.threads;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigBuilder {
    public final Context context;
    public boolean debugLoggingEnabled;
    public Function1<Integer, Unit> unreadMessagesCountListener;

    public ConfigBuilder(Context context) {
        this.context = context;
    }

    public ConfigBuilder isDebugLoggingEnabled(boolean enabled) {
        debugLoggingEnabled = enabled;
        return this;
    }

    public ConfigBuilder unreadMessagesCountListener(Function1<Integer, Unit> listener) {
        unreadMessagesCountListener = listener;
        return this;
    }
}
