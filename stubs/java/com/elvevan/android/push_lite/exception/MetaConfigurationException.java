// Stand-in for the push_lite library's MetaConfigurationException (the library's class is not in the sources):
// the push settings in the manifest's meta data are missing.
package com.elvevan.android.push_lite.exception;

public class MetaConfigurationException extends RuntimeException {
    public MetaConfigurationException(String message) {
        super(message);
    }
}
