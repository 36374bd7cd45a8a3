// Stand-in for the Webim client SDK (ru.webim.android.sdk.Webim, unserved): only the session builder the chat code uses.
package ru.webim.android.sdk;

public final class Webim {
    private Webim() {
    }

    /** Builds a chat session; c is the fatal error handler, g the push token. */
    public static final class SessionBuilder {
        public FatalErrorHandler c;
        public String g;

        public WebimSession a() {
            return new WebimSession(this);
        }
    }
}
