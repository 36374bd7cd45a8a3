// Stand-in for the Webim client SDK (ru.webim.android.sdk.Webim, unserved): only the session builder the chat code uses.
package ru.webim.android.sdk;

public final class Webim {
    private Webim() {
    }

    /** Builds a chat session; fatalErrorHandler is the fatal error handler, pushToken the push token. */
    public static final class SessionBuilder {
        public FatalErrorHandler fatalErrorHandler;
        public String pushToken;
        private String visitorFieldsJson;

        /** The visitor's identity as the backend signed it (a JSON text). */
        public SessionBuilder setVisitorFieldsJson(String visitorFieldsJson) {
            this.visitorFieldsJson = visitorFieldsJson;
            return this;
        }

        public String getVisitorFieldsJson() {
            return visitorFieldsJson;
        }

        public WebimSession build() {
            return new WebimSession(this);
        }
    }
}
