// Stand-in for the push_lite library's PushDeviceException (the library's class is not in the sources):
// the device could not be registered for pushes.
package com.elvevan.android.push_lite.exception;

public class PushDeviceException extends Exception {
    public PushDeviceException(String message) {
        super(message);
    }
}
