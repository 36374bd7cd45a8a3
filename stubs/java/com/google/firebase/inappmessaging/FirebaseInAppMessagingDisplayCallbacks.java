// Stand-in for Firebase In-App Messaging's display callbacks (firebase-inappmessaging, not served): the
// project only passes them on.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
