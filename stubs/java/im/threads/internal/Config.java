// Stand-in for the Threads chat SDK's Config: the settings in force, set by ThreadsLib.init.
package im.threads.internal;

public final class Config {
    public static Config instance = new Config(false);
    public final boolean isDebugLoggingEnabled;

    public Config(boolean isDebugLoggingEnabled) {
        this.isDebugLoggingEnabled = isDebugLoggingEnabled;
    }
}
