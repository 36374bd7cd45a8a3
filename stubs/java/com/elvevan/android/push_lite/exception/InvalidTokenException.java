// Stand-in for the push_lite library's InvalidTokenException (the library's class is not in the sources):
// the push transport gave no usable token.
package com.elvevan.android.push_lite.exception;

public class InvalidTokenException extends Exception {
    public InvalidTokenException(String message) {
        super(message);
    }
}
