// Stand-in for Yandex MapKit's runtime.Error (the MapKit SDK is not served): an error given to listeners.
package com.yandex.runtime;

public interface Error {
    boolean isValid();
}
