// Stand-in for the push_lite library's PushServerInteractionException (the library's class is not in the sources):
// the exchange with the push server failed.
package com.elvevan.android.push_lite.exception;

public class PushServerInteractionException extends Exception {
    public PushServerInteractionException(String message) {
        super(message);
    }
}
