// Stand-in for Yandex MapKit's runtime.bindings.ClassHandler (the MapKit SDK is not served): the
// archiving handler for items of one class.
package com.yandex.runtime.bindings;

public class ClassHandler {
    private final Class<?> type;

    public ClassHandler(Class<?> type) {
        this.type = type;
    }

    public Class<?> getType() {
        return type;
    }
}
