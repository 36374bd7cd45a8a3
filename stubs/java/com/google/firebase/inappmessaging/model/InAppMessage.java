// Stand-in for Firebase In-App Messaging's message model (firebase-inappmessaging, not served): the
// project only passes it on.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
}
