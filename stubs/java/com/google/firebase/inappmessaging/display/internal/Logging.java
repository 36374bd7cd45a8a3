// Stand-in for Firebase In-App Messaging's display logger (firebase-inappmessaging-display, not served):
// writes to the Android log.
package com.google.firebase.inappmessaging.display.internal;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void logi(String message) {
        Log.i("FIAM.Display", message);
    }
}
