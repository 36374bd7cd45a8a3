// Stand-in for Firebase Remote Config's client-side exception (not served by the registry).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
