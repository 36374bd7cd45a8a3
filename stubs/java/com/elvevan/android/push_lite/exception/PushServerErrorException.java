// Stand-in for the push_lite library's PushServerErrorException (the library's class is not in the sources):
// the push server answered with an error; errorMessage is the server's text.
package com.elvevan.android.push_lite.exception;

public class PushServerErrorException extends Exception {
    public final String errorMessage;

    public PushServerErrorException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }
}
