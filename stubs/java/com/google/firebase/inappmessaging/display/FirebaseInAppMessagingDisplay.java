// Stand-in for Firebase In-App Messaging's display component (firebase-inappmessaging-display, not
// served): holds the active message and its callbacks; no message view is drawn.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class FirebaseInAppMessagingDisplay {
    /** The active message, null when none is shown. */
    public InAppMessage inAppMessage;
    /** The callbacks of the active message. */
    public FirebaseInAppMessagingDisplayCallbacks callbacks;
    /** The activity the active message was shown on. */
    public Activity shownOn;

    /** Shows the active message on the activity. */
    public void showActiveFiam(Activity activity) {
        shownOn = activity;
    }
}
