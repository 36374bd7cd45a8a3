// Stand-in for the push_lite library's RequestCallback (the library's class is not in the sources):
// the answer of an asynchronous push server request.
package com.elvevan.android.push_lite;

public interface RequestCallback<T, E extends Exception> {
    void onResult(T result);

    void onError(E error);
}
