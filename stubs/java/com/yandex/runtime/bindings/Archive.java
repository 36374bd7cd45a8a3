// Stand-in for Yandex MapKit's runtime.bindings.Archive (the MapKit SDK is not served): reads or
// writes a list value through a handler for its item class.
package com.yandex.runtime.bindings;

import java.util.List;

public interface Archive {
    List<?> add(List<?> value, boolean optional, ClassHandler handler);
}
